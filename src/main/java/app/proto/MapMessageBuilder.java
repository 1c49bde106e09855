/*
 * Builds a MapMessage: each method first calls copyOnWrite to get a mutable instance, then writes
 * through MapMessage's static methods, so the shared default message is left untouched.
 */
package app.proto;

public final class MapMessageBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {
    public MapMessageBuilder() {
        super(MapMessage.getDefaultInstance());
    }

    public void putAllEntries(java.util.Map<java.lang.String, com.google.protobuf.Timestamp> values) {
        copyOnWrite();
        // Copies all entries of values into the message's mutable entries map in one call.
        MapMessage.getMutableEntriesMap((MapMessage) instance).putAll(values);
    }

    public void setName(String name) {
        copyOnWrite();
        MapMessage.setName((MapMessage) instance, name);
    }

    public void setValue(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        MapMessage.setValue((MapMessage) instance, value);
    }
}
