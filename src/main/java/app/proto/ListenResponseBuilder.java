/*
 * Builds ListenResponse messages; each setter passes the message under construction to
 * ListenResponse's static setter of the same name.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListenResponseBuilder extends GeneratedMessageLite.Builder<ListenResponse, ListenResponseBuilder> implements MessageLiteOrBuilder {
    public ListenResponseBuilder() {
        super(ListenResponse.getDefaultInstance());
    }
    public final void setTargetChange(Field targetChange) {
        // copyOnWrite must come first so that a message already returned by build is not changed
        // in place.
        copyOnWrite();
        ListenResponse.setTargetChange((ListenResponse) this.instance, targetChange);
    }
    public final void setDocumentChange(DocumentChangeValue documentChange) {
        copyOnWrite();
        ListenResponse.setDocumentChange((ListenResponse) this.instance, documentChange);
    }
}
