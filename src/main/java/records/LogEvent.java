/*
 * One event's time in milliseconds, numeric code and network info, set once here and written by
 * LogEventEncoder.
 */
package records;

/** One logged event. */
public final class LogEvent {
    public final long eventTimeMs;
    public final int eventCode;
    public final NetworkInfo networkInfo;

    public LogEvent(long eventTimeMs, int eventCode, NetworkInfo networkInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.networkInfo = networkInfo;
    }
}
