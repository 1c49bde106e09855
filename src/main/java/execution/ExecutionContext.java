package execution;

/** The context a task executes in. */
public interface ExecutionContext {
}
