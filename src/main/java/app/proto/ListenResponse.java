package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ListenResponse extends GeneratedMessageLite<ListenResponse, ListenResponseBuilder> implements MessageLiteOrBuilder {
    private static final ListenResponse DEFAULT_INSTANCE = new ListenResponse();
    private static volatile Parser<ListenResponse> PARSER;
    private Field targetChange_;
    private DocumentChangeValue documentChange_;

    public static void setTargetChange(ListenResponse message, Field value) {
        value.getClass();
        message.targetChange_ = value;
    }

    public static void setDocumentChange(ListenResponse message, DocumentChangeValue value) {
        value.getClass();
        message.documentChange_ = value;
    }

    static {
        // Registered before any builder is made: Builder(defaultInstance) needs it.
        GeneratedMessageLite.registerDefaultInstance(ListenResponse.class, DEFAULT_INSTANCE);
    }

    public static ListenResponse getDefaultInstance() {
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
                Object[] objects = {"targetChange_", "documentChange_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ListenResponse();
            case NEW_BUILDER:
                return new ListenResponseBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ListenResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListenResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
