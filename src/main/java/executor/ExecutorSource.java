package executor;

/** Something that creates an executor. */
public interface ExecutorSource {
    Object createExecutor();
}
