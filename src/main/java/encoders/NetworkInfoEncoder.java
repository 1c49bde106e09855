/*
 * Writes a NetworkInfo as two integers, networkType then mobileSubtype. It is the nested object
 * inside each LogEvent's networkInfo field, the innermost level of the chain that runs from batch
 * to request to event to network.
 */
package encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import records.NetworkInfo;

/** Writes the fields of a NetworkInfo. */
public final class NetworkInfoEncoder implements ObjectEncoder<NetworkInfo> {
    private static final FieldDescriptor NETWORK_TYPE = FieldDescriptor.of("networkType");
    private static final FieldDescriptor MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    private NetworkInfoEncoder() {
    }

    @Override
    public void encode(NetworkInfo value, ObjectEncoderContext context) throws IOException {
        context.add(NETWORK_TYPE, value.networkType);
        context.add(MOBILE_SUBTYPE, value.mobileSubtype);
    }
}
