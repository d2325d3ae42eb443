/*
 * Adapts extendable lite messages to the extension schema. It reads the extension set stored on a
 * message, gets a writable set, and freezes that set through makeImmutable. It also looks up
 * extension definitions by field number and containing message. Entry numbers and entry parsing
 * are not supported here.
 */
package unnamed;

import java.util.Map;

final class ExtensionSchema extends ExtensionSchemaBase<LiteMessage.ExtensionSpec> {
    @Override
    public final int getEntryNumber(Map.Entry entry) {
        LiteMessage.ExtensionSpec key = (LiteMessage.ExtensionSpec) entry.getKey();
        // The key is cast first, then the call always throws NoSuchMethodError.
        throw new NoSuchMethodError();
    }

    @Override
    public final ExtensionFieldSet getMessageSet(Object obj) {
        return ((LiteMessage.Extendable) obj).extensions;
    }

    @Override
    public final ExtensionFieldSet getMutableSet(Object obj) {
        return ((LiteMessage.Extendable) obj).mutableExtensions();
    }

    @Override
    public final boolean isDefaultInstance(BaseMessage message) {
        // Any Extendable message yields true, whatever its contents.
        return message instanceof LiteMessage.Extendable;
    }

    @Override
    public final void makeImmutable(Object obj) {
        ((LiteMessage.Extendable) obj).extensions.makeImmutable();
    }

    @Override
    public final void parseEntry(Map.Entry entry) {
        LiteMessage.ExtensionSpec key = (LiteMessage.ExtensionSpec) entry.getKey();
        // As with getEntryNumber, this always throws NoSuchMethodError after the key cast.
        throw new NoSuchMethodError();
    }

    public final LiteMessage.Extension findExtensionByNumber(ExtensionLookup lookup, BaseMessage message, int number) {
        // The lookup key pairs the field number with the containing message, so the same number on
        // different messages finds different extensions.
        return (LiteMessage.Extension) lookup.extensions.get(new ExtensionLookup.Key(number, message));
    }

    public ExtensionSchema() {
    }
}
