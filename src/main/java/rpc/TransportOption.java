package rpc;

/** A transport setting: the port used when an address names none. */
public interface TransportOption {
    int getDefaultPort();
}
