package records;

/** The connection a log event was recorded on. */
public final class NetworkInfo {
    public final int networkType;
    public final int mobileSubtype;

    public NetworkInfo(int networkType, int mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
