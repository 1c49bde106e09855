/*
 * Writes an ExtensionInfo as its name and its payload bytes, each under its descriptor's key. This
 * is the nested object that ExtensionEncoder writes under the extension key.
 */
package encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import records.ExtensionInfo;

/** Writes the fields of an ExtensionInfo. */
public final class ExtensionInfoEncoder implements ObjectEncoder<ExtensionInfo> {
    private static final FieldDescriptor NAME = FieldDescriptor.of("name");
    private static final FieldDescriptor PAYLOAD = FieldDescriptor.of("payload");

    public static final ExtensionInfoEncoder INSTANCE = new ExtensionInfoEncoder();

    private ExtensionInfoEncoder() {
    }

    @Override
    public void encode(ExtensionInfo value, ObjectEncoderContext context) throws IOException {
        context.add(NAME, value.name);
        // The array goes to the context as it is; how bytes look depends on the output format.
        context.add(PAYLOAD, value.payload);
    }
}
