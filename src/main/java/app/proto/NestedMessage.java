package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NestedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();
    private static volatile Parser PARSER;
    private String label_ = "";
    private SingleField single_;
    private NestedOptionA nested_;
    private FieldWrapper options_;

    public static void setLabel(NestedMessage message, String value) {
        value.getClass();
        message.label_ = value;
    }

    public static void setSingle(NestedMessage message, SingleField value) {
        value.getClass();
        message.single_ = value;
    }

    public static void setNested(NestedMessage message, NestedOptionA value) {
        value.getClass();
        message.nested_ = value;
    }

    public static void setOptions(NestedMessage message, FieldWrapper value) {
        value.getClass();
        message.options_ = value;
    }

    static {
        // Registered before any builder is made: Builder(defaultInstance) needs it.
        GeneratedMessageLite.registerDefaultInstance(NestedMessage.class, DEFAULT_INSTANCE);
    }

    public static NestedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"label_", "single_", "nested_", "options_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0009\u0003\u0009\u0004\u0009", objects);
            case NEW_MUTABLE_INSTANCE:
                return new NestedMessage();
            case NEW_BUILDER:
                return new NestedMessageBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NestedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
