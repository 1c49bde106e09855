package records;

/** The client that sends a log request. */
public final class ClientInfo {
    public final String clientType;
    public final int sdkVersion;

    public ClientInfo(String clientType, int sdkVersion) {
        this.clientType = clientType;
        this.sdkVersion = sdkVersion;
    }
}
