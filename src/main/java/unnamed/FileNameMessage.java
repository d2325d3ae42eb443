/*
 * Lite message with one string field, the file name, under field number 1. A static initializer
 * creates the shared default instance and registers it with LiteMessage by class. dynamicMethod
 * answers the base class's requests by the ordinal of the requested method, returning instances,
 * builders, field metadata or the shared parser.
 */
package unnamed;

public final class FileNameMessage extends LiteMessage<FileNameMessage, FileNameMessage.Builder> implements FileNameMessageOrBuilder {
    private static final FileNameMessage DEFAULT_INSTANCE;
    public static final int FILE_NAME_FIELD_NUMBER = 1;
    private static volatile MessageParser<FileNameMessage> PARSER;
    private String fileName_ = "";

    public static final class Builder extends LiteMessage.Builder<FileNameMessage, Builder> implements FileNameMessageOrBuilder {
        public Builder(LiteMessage defaultInstance) {
            super(defaultInstance);
        }
    }

    static {
        FileNameMessage fileNameMessage = new FileNameMessage();
        DEFAULT_INSTANCE = fileNameMessage;
        LiteMessage.registerDefaultInstance(FileNameMessage.class, fileNameMessage);
    }

    @Override
    public final Object dynamicMethod(LiteMessage.Method method) {
        // Cases follow the ordinal of LiteMessage.Method, so reordering that enum's constants
        // would send requests to the wrong branch. An unknown ordinal throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[]{"fileName_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new FileNameMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The volatile field is read once without a lock, then
                // read again under the class lock, so at most one parser is ever stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FileNameMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
