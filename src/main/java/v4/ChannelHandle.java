package v4;

/** A handle on a channel; ExecutorSelector takes one and picks mode 10. */
public interface ChannelHandle {
}
