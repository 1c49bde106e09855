/*
 * Wraps the LogRequest list that BatchEncoder writes under logRequest; the list is stored as
 * given.
 */
package records;

import java.util.List;

import encoders.LogRequest;

/** Several log requests sent together. */
public final class BatchLogRequest {
    public final List<LogRequest> logRequests;

    public BatchLogRequest(List<LogRequest> logRequests) {
        this.logRequests = logRequests;
    }
}
