/*
 * Listens to the store parent's bottom tab bar, a tab-change stream and soft-keyboard toggles.
 * Selecting a new tab moves the view pager to the matching page without animation, while
 * reselecting a tab asks that tab's fragment to handle reselection. Each tab id from the stream is
 * mapped to a navigation item name and logged as a view event from the tab bar. The tab bar is
 * hidden while the keyboard is visible.
 */
package com.ellenia.direto.fragments

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.theReefLoungeBurger.R
import com.rw.keyboardlistener.KeyboardUtils
import rx.functions.Action1

class StoreTabListener(val storeParent: StoreParentFragment) : AHBottomNavigation.OnTabSelectedListener, Action1<Any>, KeyboardUtils.SoftKeyboardToggleListener {

    override fun onTabSelected(menuId: Int, reselected: Boolean): Boolean {
        storeParent.run {
            if (reselected) {
                // The lookup matches on both visibility and index, so a hidden item sharing the
                // index is skipped; the fragment is notified only if it implements
                // NavigationTabInterface.
                storeParent.navigationItems.asSequence()
                    .firstOrNull { it.value.visible && it.value.index == menuId }
                    ?.value?.getFragment?.invoke()?.let {
                        if (it is NavigationTabInterface) {
                            it.onTabReselected()
                        }
                    }
                return true
            }

            // The tab index is used directly as the pager page, so tab order and page order must
            // match.
            view!!.findViewById<ViewPager>(R.id.storeParentViewpager).setCurrentItem(menuId, false)

            return true
        }
    }

    override fun call(tabId: Any) {
        // This throws ClassCastException if the stream emits anything other than an Int.
        val position = tabId as Int
        // Falls back to the menu tab when no visible tab matches the position
        val fragmentTag = storeParent.navigationItems.asSequence()
            .firstOrNull { it.value.visible && it.value.index == position }
            ?.value?.name ?: "menu"
        storeParent.analytics().run {
            // Each known tag maps to its own analytics category, and any other name logs nothing.
            when (fragmentTag) {
                "my_profile" -> enqueue(
                    category = "profile",
                    action = "view", properties = hashMapOf("from" to "tab_bar")
                )
                "my_orders" -> enqueue(
                    category = "orders",
                    action = "view",
                    properties = hashMapOf("from" to "tab_bar")
                )
                "cart" -> enqueue(
                    category = "cart",
                    action = "view",
                    properties = hashMapOf("from" to "tab_bar")
                )
                "menu" -> enqueue(
                    category = "menu",
                    action = "view",
                    properties = hashMapOf("from" to "tab_bar")
                )
                "authentication" -> enqueue(
                    category = "auth",
                    action = "view",
                    properties = hashMapOf("from" to "tab_bar")
                )
                "promotions" -> enqueue(
                    category = "promotions",
                    action = "view",
                    properties = hashMapOf("from" to "tab_bar")
                )
                else -> {}
            }
        }

    }

    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        // The null-aware chain means a toggle that arrives without a view does nothing.
        storeParent.view?.findViewById<AHBottomNavigation>(R.id.storeParentTabBar)?.visibility =
            if (isVisible) View.GONE else View.VISIBLE
    }

}
