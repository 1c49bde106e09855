package app.context;

/** The context a channel runs in. */
public interface ExecutionContext {
}
