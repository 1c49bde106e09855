package app.hooks;

public final class ErrorHooks {
    private ErrorHooks() {
    }

    /** Hands an error no one handled to the current thread's uncaught-exception handler. */
    public static void reportError(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
