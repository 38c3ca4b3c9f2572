/*
 * Untyped map holding the fields of the decrypted user JSON.
 */
package mp.weixin.component.miniapp.data;

import java.util.HashMap;

public class MiniProgramUser extends HashMap<String, Object> {
}
