package tasks;

/** One element of an execution context. */
public interface ContextElement {
}
