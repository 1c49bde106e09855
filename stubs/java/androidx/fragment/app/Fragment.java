// Stand-in for androidx.fragment.app (fragment): a piece of UI that makes its view in onCreateView for the activity of its fragment manager.
package androidx.fragment.app;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentManager fragmentManager;
    View view;

    public final FragmentActivity getActivity() {
        return fragmentManager == null ? null : fragmentManager.activity;
    }

    public final Resources getResources() {
        return getActivity().getResources();
    }

    public final FragmentManager getChildFragmentManager() {
        return new FragmentManager(getActivity());
    }

    public void setRetainInstance(boolean retain) {
        // Nothing is recreated here, so every instance is kept.
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
