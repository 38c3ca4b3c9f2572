/*
 * Checked exception carrying the raw error reply text as its message.
 */
package mp.weixin.component.WXpublic;

public class WeixinMessageException extends Exception {
    public WeixinMessageException(String message) {
        super(message);
    }
}
