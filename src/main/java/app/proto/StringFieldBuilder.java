/*
 * Builds StringField messages; setName copies the message under construction before handing it to
 * StringField.setName, so messages already built stay unchanged.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringFieldBuilder extends GeneratedMessageLite.Builder<StringField, StringFieldBuilder> implements MessageLiteOrBuilder {
    public StringFieldBuilder() {
        super(StringField.getDefaultInstance());
    }
    public final void setName(String name) {
        copyOnWrite();
        StringField.setName((StringField) this.instance, name);
    }
}
