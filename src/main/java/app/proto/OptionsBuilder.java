/*
 * Builds an Options message; each setter calls copyOnWrite before changing the instance, so the
 * shared default is left as it was.
 */
package app.proto;

import java.util.Map;

/**
 * An options builder.
 */
public final class OptionsBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {

  public OptionsBuilder() {
    super(Options.getDefaultInstance());
  }

  public final void setLabels(Map<String, String> labels) {
    copyOnWrite();
    // Labels are merged, not replaced: existing keys absent from the argument remain, and keys
    // present in it overwrite.
    Options.getMutableLabels((Options) instance).putAll(labels);
  }

  public final void setOptions(OptionsValue options) {
    copyOnWrite();
    Options.setOptions((Options) instance, options);
  }

  public final void setName(String name) {
    copyOnWrite();
    Options.setName((Options) instance, name);
  }

  public final void setVersion(int version) {
    copyOnWrite();
    Options.setVersion((Options) instance, version);
  }
}
