/*
 * One request's data, held in public final fields that the constructor sets once and
 * LogRequestEncoder reads.
 */
package encoders;

import java.util.List;

import records.ClientInfo;
import records.LogEvent;

/** The events of one log source, sent by one client. */
public final class LogRequest {
    public final long requestTimeMs;
    public final ClientInfo clientInfo;
    public final int logSource;
    public final List<LogEvent> logEvents;

    public LogRequest(long requestTimeMs, ClientInfo clientInfo, int logSource, List<LogEvent> logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        // The list reference is kept as given, so later changes to the caller's list show through.
        this.logEvents = logEvents;
    }
}
