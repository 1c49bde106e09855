/*
 * Builds a NestedMessage field by field; each setter calls copyOnWrite before writing through a
 * NestedMessage static setter, so the default instance passed to the constructor is not changed.
 */
package app.proto;

public final class NestedMessageBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {
    public NestedMessageBuilder() {
        super(NestedMessage.getDefaultInstance());
    }

    public void setLabel(String label) {
        // Without this step the write would land on the shared default instance.
        copyOnWrite();
        NestedMessage.setLabel((NestedMessage) instance, label);
    }
    public void setSingle(SingleField single) {
        copyOnWrite();
        NestedMessage.setSingle((NestedMessage) instance, single);
    }
    public void setNested(NestedOptionA nested) {
        copyOnWrite();
        NestedMessage.setNested((NestedMessage) instance, nested);
    }

    public void setOptions(FieldWrapper options) {
        copyOnWrite();
        NestedMessage.setOptions((NestedMessage) instance, options);
    }
}
