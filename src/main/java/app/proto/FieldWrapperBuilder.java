/*
 * Builds FieldWrapper messages starting from the shared default instance, copying the message
 * before each change so the default is not altered.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldWrapperBuilder extends GeneratedMessageLite.Builder<FieldWrapper, FieldWrapperBuilder> implements MessageLiteOrBuilder {
    public FieldWrapperBuilder() {
        super(FieldWrapper.getDefaultInstance());
    }
    public final void setField(Field field) {
        // A null field makes FieldWrapper.setField throw NullPointerException.
        copyOnWrite();
        FieldWrapper.setField((FieldWrapper) this.instance, field);
    }
}
