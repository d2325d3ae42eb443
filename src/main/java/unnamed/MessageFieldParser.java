/*
 * Abstract base that collects decoded message fields by field number and wire type. Subclasses
 * supply storage for each wire type, and parseField reads one tag from a MessageReader and sends
 * its value to the matching add method. Groups are parsed recursively into a fresh builder up to
 * their end tag, then frozen and stored as one object. Any throwable inside parsing is rethrown
 * unchanged.
 */
package unnamed;

abstract class MessageFieldParser<T, B> {
    public abstract void addFixed32(Object obj, int i, int i2);
    public abstract void addFixed64(Object obj, int i, long j);
    public abstract void addObject(Object obj, int i, Object obj2);
    public abstract void addBytes(Object obj, int i, ByteSequence byteSequence);
    public abstract void addVarint(Object obj, int i, long j);
    public abstract MessageBuilder mutableMessage(Object obj);
    public abstract MessageBuilder mutableGroup(Object obj);
    public abstract int sizeOf(Object obj);
    public abstract int getSize(Object obj);
    public abstract void makeImmutable(Object obj);
    public abstract MessageBuilder mergeFrom(Object obj, Object obj2);

    // Reads one field by its wire type; returns false at an end-group tag.
    public final boolean parseField(Object obj, MessageReader messageReader) {
        try {
            int tag = messageReader.getTag();
            // The tag holds the field number above its low 3 bits and the wire type in them; tag
            // 26 (binary 11010) is field 3, wire type 2.
            int i = tag >>> 3;
            int i2 = tag & 7;
            // The protobuf wire types are 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 group
            // start, 4 group end and 5 fixed 32-bit.
            if (i2 == 0) {
                addVarint(obj, i, messageReader.readInt64());
                return true;
            } else if (i2 == 1) {
                addFixed64(obj, i, messageReader.readFixed64());
                return true;
            } else if (i2 == 2) {
                addBytes(obj, i, messageReader.readBytes());
                return true;
            } else if (i2 == 3) {
                Object newBuilder = newBuilder();
                // The expected closing tag has the same field number with wire type 4; for field 3
                // it is 28.
                int makeTag = 4 | i << 3;
                // Reads nested fields until getFieldNumber returns Integer.MAX_VALUE or a nested
                // end tag makes parseField return false.
                while (messageReader.getFieldNumber() != Integer.MAX_VALUE && parseField(newBuilder, messageReader)) {
                }
                // The group is accepted only if the last tag read is exactly its own end tag.
                if (makeTag != messageReader.getTag()) {
                    throw ParseErrors.invalidEndTag();
                }
                addObject(obj, i, toImmutable(newBuilder));
                return true;
            } else if (i2 == 5) {
                addFixed32(obj, i, messageReader.readFixed32());
                return true;
            } else if (i2 != 4) {
                throw ParseErrors.invalidWireType();
            } else {
                return false;
            }
        } catch (Throwable th) {
            // Checked exceptions from the reader pass through without being wrapped.
            throw sneakyThrow(th);
        }
    }
    public abstract MessageBuilder newBuilder();
    public abstract void copyInto(Object obj, Object obj2);
    public abstract void mergeFields(Object obj, Object obj2);
    public abstract MessageBuilder toImmutable(Object obj);
    public abstract void writeTo(Object obj, MessageWriter messageWriter);
    public abstract void writeFieldsTo(Object obj, MessageWriter messageWriter);

    public MessageFieldParser() {
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at runtime and the original throwable is
        // thrown as is; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
