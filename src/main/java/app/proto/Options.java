package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.Map;

public final class Options extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Options DEFAULT_INSTANCE = new Options();
    private static volatile Parser PARSER;
    private MapFieldLite<String, String> labels_ = MapFieldLite.emptyMapField();
    private OptionsValue options_;
    private String name_ = "";
    private int version_;

    /** The labels map of this instance, copied first if it is still the shared immutable one. */
    public static Map<String, String> getMutableLabels(Options message) {
        if (!message.labels_.isMutable()) {
            message.labels_ = message.labels_.mutableCopy();
        }
        return message.labels_;
    }

    public static void setOptions(Options message, OptionsValue value) {
        value.getClass();
        message.options_ = value;
    }

    public static void setName(Options message, String value) {
        value.getClass();
        message.name_ = value;
    }

    public static void setVersion(Options message, int value) {
        message.version_ = value;
    }

    static {
        // Registered before any builder is made: Builder(defaultInstance) needs it.
        GeneratedMessageLite.registerDefaultInstance(Options.class, DEFAULT_INSTANCE);
    }

    public static Options getDefaultInstance() {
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
                Object[] objects = {"labels_", StringFieldInfo.__stringFieldInfo, "options_", "name_", "version_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0032\u0002\u0009\u0003\u0208\u0004\u0004", objects);
            case NEW_MUTABLE_INSTANCE:
                return new Options();
            case NEW_BUILDER:
                return new OptionsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Options.class) {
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
