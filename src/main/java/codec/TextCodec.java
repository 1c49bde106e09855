package codec;

import java.io.Serializable;

/** Turns a status text into wire bytes and back. */
public interface TextCodec {
    byte[] percentEncode(Serializable content);

    Object percentDecode(byte[] bytes);
}
