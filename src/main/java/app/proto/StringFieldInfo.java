package app.proto;

import com.google.protobuf.WireFormat;

/** Default map entry whose key and value share one field type, with an empty-string default value. */
public abstract class StringFieldInfo {
    /**
     * Static and final, so every user shares this one entry instance.
     */
    public static final com.google.protobuf.MapEntryLite __stringFieldInfo = com.google.protobuf.MapEntryLite.newDefaultInstance(
        WireFormat.FieldType.STRING, "",
        WireFormat.FieldType.STRING,
        ""
    );
}
