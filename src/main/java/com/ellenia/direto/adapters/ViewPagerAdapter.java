/*
 * Backs a fragment pager with two parallel lists, fragments and titles. addFragment grows both
 * together, so position i holds a page and its tab title. The page count, page lookup and title
 * lookup all read these lists by the same position.
 */
package com.ellenia.direto.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ViewPagerAdapter extends FragmentPagerAdapter {
  public final List<Fragment> fragments = new ArrayList<>();
  
  public final List<String> titles = new ArrayList<>();
  
  public ViewPagerAdapter(FragmentManager manager) {
    super(manager, 1);
  }
  
  /**
   * Pages appear in the order they are added. Adding to both lists at once keeps them the same
   * length, which getPageTitle relies on for every position below getCount.
   */
  public void addFragment(Fragment fragment, String title) {
    fragments.add(fragment);
    titles.add(title);
  }

  @Override
  public int getCount() {
    return this.fragments.size();
  }
  
  @Override
  public CharSequence getPageTitle(int position) {
    // The title comes from the same index as the page that getItem returns for this position.
    return this.titles.get(position);
  }
  
  public Fragment getItem(int position) {
    return this.fragments.get(position);
  }
}
