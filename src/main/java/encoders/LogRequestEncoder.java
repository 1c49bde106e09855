/*
 * Writes a LogRequest as four fields: request time, client info, log source and the event list, in
 * the order of the add calls. The client info and each event are nested objects, which
 * ClientInfoEncoder and LogEventEncoder can write. BatchEncoder's logRequest list is made of these
 * requests.
 */
package encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes the fields of a LogRequest. */
public final class LogRequestEncoder implements ObjectEncoder<LogRequest> {
    private static final FieldDescriptor REQUEST_TIME_MS = FieldDescriptor.of("requestTimeMs");
    private static final FieldDescriptor CLIENT_INFO = FieldDescriptor.of("clientInfo");
    private static final FieldDescriptor LOG_SOURCE = FieldDescriptor.of("logSource");
    /**
     * The key is logEvent, singular, while the Java field is logEvents; the output uses the
     * descriptor's name.
     */
    private static final FieldDescriptor LOG_EVENT = FieldDescriptor.of("logEvent");

    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    private LogRequestEncoder() {
    }

    @Override
    public void encode(LogRequest value, ObjectEncoderContext context) throws IOException {
        context.add(REQUEST_TIME_MS, value.requestTimeMs);
        context.add(CLIENT_INFO, value.clientInfo);
        context.add(LOG_SOURCE, value.logSource);
        context.add(LOG_EVENT, value.logEvents);
    }
}
