// Stand-in for androidx.fragment.app (fragment): the host handle of an activity's fragments; fragments shown through it belong to its activity.
package androidx.fragment.app;

public class FragmentManager {
    final FragmentActivity activity;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }
}
