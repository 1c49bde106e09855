package app.proto;

import com.google.protobuf.WireFormat;

/** Default map entry for a map field with message values. */
public abstract class MessageFieldInfo {
    /**
     * Message-valued entries default to the DefaultConfig default instance.
     */
    public static final com.google.protobuf.MapEntryLite __messageFieldInfo = com.google.protobuf.MapEntryLite.newDefaultInstance(
        WireFormat.FieldType.STRING, "",
        WireFormat.FieldType.MESSAGE,
        DefaultConfig.getDefaultInstance()
    );
}
