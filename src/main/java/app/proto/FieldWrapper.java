package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldWrapper extends GeneratedMessageLite<FieldWrapper, FieldWrapperBuilder> implements MessageLiteOrBuilder {
    public static final int FIELD_FIELD_NUMBER = 1;
    private static volatile Parser<FieldWrapper> PARSER;
    private static final FieldWrapper DEFAULT_INSTANCE = new FieldWrapper();
    private Field field_;

    static {
        GeneratedMessageLite.registerDefaultInstance(FieldWrapper.class, DEFAULT_INSTANCE);
    }

    public static void setField(FieldWrapper instance, Field value) {
        instance.getClass();
        value.getClass();
        instance.field_ = value;
    }
    public static FieldWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static FieldWrapperBuilder newBuilder() {
        return (FieldWrapperBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"field_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", objects);
            case 3:
                return new FieldWrapper();
            case 4:
                return new FieldWrapperBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FieldWrapper> parser = PARSER;
                if (parser == null) {
                    synchronized (FieldWrapper.class) {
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
