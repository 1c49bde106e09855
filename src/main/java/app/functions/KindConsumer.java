/*
 * A ValueConsumer whose integer kind decides whether each value is silently dropped or reported to
 * ErrorHooks as an unhandled error.
 */
package app.functions;

import app.callbacks.ValueConsumer;
import app.errors.UnhandledErrorException;
import app.hooks.ErrorHooks;

public final class KindConsumer implements ValueConsumer {
    // 0 ignores the value; any other kind reports it as an unhandled error.
    public final int kind;

    public KindConsumer(int i) {
        this.kind = i;
    }

    @Override // ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // The value must be a Throwable, or this cast throws ClassCastException; it is
                // wrapped in UnhandledErrorException before reporting.
                Throwable th = (Throwable) obj;
                ErrorHooks.reportError(new UnhandledErrorException(th));
                return;
        }
    }

    public final String toString() {
        // Only kind 0 has a readable name; other kinds fall back to Object's default string.
        switch (this.kind) {
            case 0:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
