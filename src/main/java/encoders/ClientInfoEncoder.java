/*
 * Writes a ClientInfo as two fields, clientType and then sdkVersion, in the order of the add
 * calls. The descriptor names are the keys in the output, so renaming one changes the encoded
 * form.
 */
package encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import records.ClientInfo;

/** Writes the fields of a ClientInfo. */
public final class ClientInfoEncoder implements ObjectEncoder<ClientInfo> {
    private static final FieldDescriptor CLIENT_TYPE = FieldDescriptor.of("clientType");
    private static final FieldDescriptor SDK_VERSION = FieldDescriptor.of("sdkVersion");

    /**
     * The one shared encoder; it holds no state, and the constructor is private.
     */
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    private ClientInfoEncoder() {
    }

    @Override
    public void encode(ClientInfo value, ObjectEncoderContext context) throws IOException {
        context.add(CLIENT_TYPE, value.clientType);
        context.add(SDK_VERSION, value.sdkVersion);
    }
}
