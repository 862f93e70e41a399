// Stand-in for UpdatableFragmentPagerAdapter (eu.inloop.pager), which no registry serves: a pager
// adapter of fragments whose pages may be added, removed or moved. Each page is its fragment, found by
// getItemPosition after notifyDataSetChanged (not by its old position); a page that leaves the pager's
// window or the adapter is removed from the fragment manager; one that left the window keeps its saved state, by
// getItemId, for the new page getItem hands when it comes back.
package eu.inloop.pager;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;
import java.util.HashMap;
import java.util.Map;

public abstract class UpdatableFragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private Fragment primary;
    private final Map<Long, Fragment.SavedState> savedStates = new HashMap<>();

    public UpdatableFragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    private FragmentTransaction transaction() {
        if (transaction == null) transaction = fragmentManager.beginTransaction();
        return transaction;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        if (!fragment.isAdded()) {
            fragment.setMenuVisibility(false);
            fragment.setInitialSavedState(savedStates.remove(getItemId(position)));
            transaction().add(container.getId(), fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment.isAdded() && getItemPosition(fragment) != POSITION_NONE) {
            savedStates.put(getItemId(position), fragmentManager.saveFragmentInstanceState(fragment));
        }
        transaction().remove(fragment);
        if (object == primary) primary = null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == primary) return;
        if (primary != null && primary.isAdded()) {
            primary.setMenuVisibility(false);
            transaction().setMaxLifecycle(primary, Lifecycle.State.STARTED);
        }
        fragment.setMenuVisibility(true);
        transaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        primary = fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
