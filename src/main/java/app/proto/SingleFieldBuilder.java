/*
 * Builds a SingleField holding one FieldValue, copying the default instance before the first
 * write.
 */
package app.proto;

public final class SingleFieldBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {
    public SingleFieldBuilder() {
        super(SingleField.getDefaultInstance());
    }

    public void setField(FieldValue field) {
        copyOnWrite();
        // A null field throws NullPointerException here, before anything is stored.
        SingleField.setField((SingleField) instance, field);
    }
}
