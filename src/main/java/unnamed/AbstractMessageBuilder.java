/*
 * Generic abstract base for message builders whose clone returns a fresh builder from
 * newBuilderForType rather than copying this builder's state.
 */
package unnamed;

public abstract class AbstractMessageBuilder<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements BuilderContract {
    public abstract BuilderResult newBuilderForType();

    @Override
    public Object clone() {
        return newBuilderForType();
    }
}
