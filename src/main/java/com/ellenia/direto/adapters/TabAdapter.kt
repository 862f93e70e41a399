package com.ellenia.direto.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import eu.inloop.pager.UpdatableFragmentPagerAdapter

class TabAdapter(
  fragmentManager: FragmentManager, val countProvider: () -> Int, val fragmentProvider: (position: Int) -> Fragment,
  val positionProvider: (fragment: Any) -> Int, @Suppress("UNUSED_PARAMETER") val itemIdProvider: (position: Int) -> Long
) : UpdatableFragmentPagerAdapter(fragmentManager) {

  override fun getCount(): Int {
    return countProvider.invoke()
  }

  override fun getItem(position: Int): Fragment {
    return fragmentProvider.invoke(position)
  }

  override fun getItemPosition(item: Any): Int {
    return positionProvider.invoke(item)
  }
}
