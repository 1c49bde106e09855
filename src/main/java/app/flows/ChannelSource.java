package app.flows;

/** Marks a source of values sent through a channel. */
public interface ChannelSource {
}
