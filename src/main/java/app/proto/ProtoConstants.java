/*
 * Holds a shared map-entry prototype with string keys and string values, created once in the
 * static initializer when the class loads.
 */
package app.proto;

import com.google.protobuf.WireFormat;

/**
 * Shared protobuf constants.
 */
public abstract class ProtoConstants {

  public static final com.google.protobuf.MapEntryLite EMPTY;

  static {
    WireFormat.FieldType defaultInstance = WireFormat.FieldType.STRING;
    EMPTY = com.google.protobuf.MapEntryLite.newDefaultInstance(defaultInstance, "", defaultInstance, "");
  }
}
