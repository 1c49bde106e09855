package app.proto;

public final class SingleField
    extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
    public SingleField() {
    }

    public static final int FIELD_FIELD_NUMBER = 1;
    private FieldValue field_;

    public static void setField(SingleField message, FieldValue field) {
        field.getClass();
        message.field_ = field;
    }

    public static SingleField getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static final SingleField DEFAULT_INSTANCE;
    static {
        SingleField defaultInstance = new SingleField();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SingleField.class, defaultInstance);
    }

    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                    "field_",
                };
                java.lang.String info =
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new SingleField();
            }
            case NEW_BUILDER: {
                return new SingleFieldBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SingleField.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
    public static SingleFieldBuilder newBuilder() {
        return (SingleFieldBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    private static volatile com.google.protobuf.Parser PARSER;
}
