// Stand-in for UpdatableFragmentPagerAdapter (eu.inloop.pager), which no registry serves: a pager
// adapter of fragments with AndroidX FragmentStatePagerAdapter semantics (fragments saved and
// restored by position, recreated when getItemPosition reports them moved or gone).
package eu.inloop.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class UpdatableFragmentPagerAdapter extends FragmentStatePagerAdapter {
    @SuppressWarnings("deprecation")
    public UpdatableFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
