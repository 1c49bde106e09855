package rpc;

/** Marks an object whose resources are shared by several users. */
public interface SharedResource {
}
