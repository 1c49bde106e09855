// Stand-in for androidx.fragment.app (fragment): a pager adapter whose pages are the views of its fragments.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // getItem runs on each instantiation here; AndroidX reuses an already added fragment,
        // found by tag, calling getItem only otherwise.
        Fragment fragment = getItem(position);
        fragment.fragmentManager = fragmentManager;
        if (fragment.view == null) {
            fragment.view = fragment.onCreateView(LayoutInflater.from(container.getContext()), container, null);
        }
        container.addView(fragment.view);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((Fragment) object).view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).view == view;
    }
}
