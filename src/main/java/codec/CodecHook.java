package codec;

/** Tells the serialized size of a message. */
public interface CodecHook {
    int getSerializedSize(Object message);
}
