/*
 * Untyped map holding every parsed login reply field, such as openid.
 */
package mp.weixin.component.common.mini;

import java.util.HashMap;

public class MiniLoginDTO extends HashMap<String, Object> {
}
