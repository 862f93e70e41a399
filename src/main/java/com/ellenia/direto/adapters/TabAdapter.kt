/*
 * A fragment pager adapter whose page count, pages, item positions and item ids each come from a
 * function passed to the constructor, so the owner controls the content without subclassing.
 */
package com.ellenia.direto.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import eu.inloop.pager.UpdatableFragmentPagerAdapter

class TabAdapter(
  fragmentManager: FragmentManager, val countProvider: () -> Int, val fragmentProvider: (position: Int) -> Fragment,
  val positionProvider: (fragment: Any) -> Int, val itemIdProvider: (position: Int) -> Long
) : UpdatableFragmentPagerAdapter(fragmentManager) {

  override fun getCount(): Int {
    return countProvider.invoke()
  }

  override fun getItem(position: Int): Fragment {
    return fragmentProvider.invoke(position)
  }

  /**
   * item is a page object handed back by the pager; the provider decides its current position.
   */
  override fun getItemPosition(item: Any): Int {
    return positionProvider.invoke(item)
  }

  override fun getItemId(position: Int): Long {
    return itemIdProvider.invoke(position)
  }
}
