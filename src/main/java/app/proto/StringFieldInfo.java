package app.proto;

import com.google.protobuf.k3_2;

/** Default map entry whose key and value share one field type, with an empty-string default value. */
public abstract class StringFieldInfo {
    /**
     * Static and final, so every user shares this one entry instance.
     */
    public static final com.google.protobuf.n1_2 __stringFieldInfo = new com.google.protobuf.n1_2(
        k3_2.c,
        k3_2.c,
        ""
    );
}
