package app.proto;

import com.google.protobuf.k3_2;

/** Default map entry for a map field with message values. */
public abstract class MessageFieldInfo {
    /**
     * Message-valued entries default to the DefaultConfig default instance.
     */
    public static final com.google.protobuf.n1_2 __messageFieldInfo = new com.google.protobuf.n1_2(
        k3_2.c,
        k3_2.MESSAGE,
        DefaultConfig.getDefaultInstance()
    );
}
