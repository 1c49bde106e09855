/*
 * Writes a LogEvent as three fields in a fixed order: event time in milliseconds, event code, then
 * network info. The last is a nested NetworkInfo object that NetworkInfoEncoder can write. Events
 * arrive here as elements of a LogRequest's logEvent list, one object per event.
 */
package encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import records.LogEvent;

/** Writes the fields of a LogEvent. */
public final class LogEventEncoder implements ObjectEncoder<LogEvent> {
    private static final FieldDescriptor EVENT_TIME_MS = FieldDescriptor.of("eventTimeMs");
    private static final FieldDescriptor EVENT_CODE = FieldDescriptor.of("eventCode");
    private static final FieldDescriptor NETWORK_INFO = FieldDescriptor.of("networkInfo");

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    private LogEventEncoder() {
    }

    @Override
    public void encode(LogEvent value, ObjectEncoderContext context) throws IOException {
        context.add(EVENT_TIME_MS, value.eventTimeMs);
        context.add(EVENT_CODE, value.eventCode);
        context.add(NETWORK_INFO, value.networkInfo);
    }
}
