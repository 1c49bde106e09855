/*
 * Builds a Config message; each setter calls copyOnWrite before mutating, so the shared default
 * instance, or a message already built, stays unchanged.
 */
package app.proto;

import java.util.ArrayList;

/**
 * Configuration builder.
 */
public final class ConfigBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {

  public ConfigBuilder() {
    super(Config.getDefaultInstance());
  }

  public final void setEntries(ArrayList<ConfigEntry> value) {
    copyOnWrite();
    Config.setEntries((Config) instance, value);
  }

  public final void setEntry(ConfigEntry entry) {
    copyOnWrite();
    Config.setEntry((Config) instance, entry);
  }
}
