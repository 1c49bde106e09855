package codec;

/** A frame of the wire format that knows its size in bytes. */
public interface RecordFrame {
    int getSize();
}
