package functions;

/** An action with no argument and no result. */
public interface Operation {
    void run();
}
