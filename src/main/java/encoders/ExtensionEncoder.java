/*
 * Writes an ExtensionEvent as its event time in milliseconds, then its extension. The extension is
 * a nested ExtensionInfo object, which the context writes with the encoder it holds for that type,
 * such as ExtensionInfoEncoder.
 */
package encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import records.ExtensionEvent;

/** Writes the fields of an ExtensionEvent. */
public final class ExtensionEncoder implements ObjectEncoder<ExtensionEvent> {
    private static final FieldDescriptor EVENT_TIME_MS = FieldDescriptor.of("eventTimeMs");
    private static final FieldDescriptor EXTENSION = FieldDescriptor.of("extension");

    public static final ExtensionEncoder INSTANCE = new ExtensionEncoder();

    private ExtensionEncoder() {
    }

    @Override
    public void encode(ExtensionEvent value, ObjectEncoderContext context) throws IOException {
        context.add(EVENT_TIME_MS, value.eventTimeMs);
        context.add(EXTENSION, value.extension);
    }
}
