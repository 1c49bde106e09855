package app.callbacks;

/** Takes one value. */
public interface ValueConsumer {
    void accept(Object value);
}
