/*
 * Exception carrying only a message, which is passed unchanged to the base exception constructor.
 */
package unnamed;

public class MessageException extends BaseException {
    public MessageException(final String str) {
        super(str);
    }
}
