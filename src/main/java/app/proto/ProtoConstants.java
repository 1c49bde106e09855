package app.proto;

import com.google.protobuf.g3_2;
import com.google.protobuf.k3_2;

/**
 * Shared protobuf constants.
 */
public abstract class ProtoConstants {

  public static final com.google.protobuf.n1_2 EMPTY;

  static {
    // EMPTY is built once when the class loads and is shared by every user.
    g3_2 defaultInstance = k3_2.c;
    EMPTY = new com.google.protobuf.n1_2(defaultInstance, defaultInstance, "");
  }
}
