package records;

/** An event that carries an extension. */
public final class ExtensionEvent {
    public final long eventTimeMs;
    public final ExtensionInfo extension;

    public ExtensionEvent(long eventTimeMs, ExtensionInfo extension) {
        this.eventTimeMs = eventTimeMs;
        this.extension = extension;
    }
}
