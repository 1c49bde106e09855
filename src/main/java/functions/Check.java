package functions;

/** A test of one value. */
public interface Check {
    boolean test(Object value);
}
