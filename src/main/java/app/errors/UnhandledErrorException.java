package app.errors;

/** Wraps an error that reached no error handler. */
public final class UnhandledErrorException extends RuntimeException {
    public UnhandledErrorException(Throwable cause) {
        super("The error was not handled: " + cause, cause);
    }
}
