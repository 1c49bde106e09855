// Stand-in for androidx.activity.result: starts the request registered with its contract.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
