package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.ArrayList;

public final class Config extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Config DEFAULT_INSTANCE = new Config();
    private static volatile Parser PARSER;
    private Internal.ProtobufList<ConfigEntry> entries_ = emptyProtobufList();

    /** Replaces the entries with the given ones. */
    public static void setEntries(Config message, ArrayList<ConfigEntry> values) {
        message.entries_ = emptyProtobufList();
        message.ensureEntriesIsMutable();
        addAll(values, message.entries_);
    }

    /** Adds one entry. */
    public static void setEntry(Config message, ConfigEntry value) {
        value.getClass();
        message.ensureEntriesIsMutable();
        message.entries_.add(value);
    }

    private void ensureEntriesIsMutable() {
        if (!entries_.isModifiable()) {
            entries_ = mutableCopy(entries_);
        }
    }

    static {
        // Registered before any builder is made: Builder(defaultInstance) needs it.
        GeneratedMessageLite.registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
    }

    public static Config getDefaultInstance() {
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
                Object[] objects = {"entries_", ConfigEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new Config();
            case NEW_BUILDER:
                return new ConfigBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Config.class) {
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
