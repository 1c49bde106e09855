package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.WireFormat;
import java.util.Map;

public final class MapMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final MapMessage DEFAULT_INSTANCE = new MapMessage();
    private static volatile Parser PARSER;
    private static final MapEntryLite<String, Timestamp> ENTRIES_DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(
        WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Timestamp.getDefaultInstance());
    private String name_ = "";
    private Timestamp value_;
    private MapFieldLite<String, Timestamp> entries_ = MapFieldLite.emptyMapField();

    /** The entries map of this instance, copied first if it is still the shared immutable one. */
    public static Map<String, Timestamp> getMutableEntriesMap(MapMessage message) {
        if (!message.entries_.isMutable()) {
            message.entries_ = message.entries_.mutableCopy();
        }
        return message.entries_;
    }

    public static void setName(MapMessage message, String value) {
        value.getClass();
        message.name_ = value;
    }

    public static void setValue(MapMessage message, Timestamp value) {
        value.getClass();
        message.value_ = value;
    }

    static {
        // Registered before any builder is made: Builder(defaultInstance) needs it.
        GeneratedMessageLite.registerDefaultInstance(MapMessage.class, DEFAULT_INSTANCE);
    }

    public static MapMessage getDefaultInstance() {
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
                Object[] objects = {"name_", "value_", "entries_", ENTRIES_DEFAULT_ENTRY};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0208\u0002\u0009\u0003\u0032", objects);
            case NEW_MUTABLE_INSTANCE:
                return new MapMessage();
            case NEW_BUILDER:
                return new MapMessageBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MapMessage.class) {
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
