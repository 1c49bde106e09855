package app.overflow;

/** What a sender does when a channel's buffer is full. */
public enum OverflowStrategy {
    /** Wait for room. */
    SUSPEND,
    /** Drop the oldest buffered value. */
    DROP_OLDEST,
    /** Drop the value being sent. */
    DROP_LATEST
}
