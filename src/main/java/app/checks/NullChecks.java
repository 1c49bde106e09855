/*
 * Throws NullPointerException when a value is null, with a message naming the parameter or
 * expression; a non-null value passes with no effect.
 */
package app.checks;

/** Null checks of parameters and of results declared non-null. */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * The name is used only in the error message.
     */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
