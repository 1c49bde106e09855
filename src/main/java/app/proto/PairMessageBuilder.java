/*
 * Builds a PairMessage from its two parts; setFirst and setSecond each copy the instance before
 * writing, then store the value through PairMessage's static setters.
 */
package app.proto;

public final class PairMessageBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {
    public PairMessageBuilder() {
        super(PairMessage.getDefaultInstance());
    }

    public void setFirst(FieldPayload first) {
        copyOnWrite();
        PairMessage.setFirst((PairMessage) instance, first);
    }

    public void setSecond(FieldValue second) {
        copyOnWrite();
        PairMessage.setSecond((PairMessage) instance, second);
    }
}
