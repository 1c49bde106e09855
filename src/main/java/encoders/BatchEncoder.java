/*
 * Encodes a BatchLogRequest with the Firebase encoders library as one field, logRequest, that
 * holds its whole list; the elements are nested LogRequest objects, which LogRequestEncoder can
 * write.
 */
package encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import records.BatchLogRequest;

/** Writes the fields of a BatchLogRequest. */
public final class BatchEncoder implements ObjectEncoder<BatchLogRequest> {
    private static final FieldDescriptor LOG_REQUEST = FieldDescriptor.of("logRequest");

    /**
     * One shared instance; the private constructor keeps it the only one.
     */
    public static final BatchEncoder INSTANCE = new BatchEncoder();

    private BatchEncoder() {
    }

    @Override
    public void encode(BatchLogRequest value, ObjectEncoderContext context) throws IOException {
        context.add(LOG_REQUEST, value.logRequests);
    }
}
