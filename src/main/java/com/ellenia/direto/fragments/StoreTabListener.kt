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
                storeParent.navigationItems.asSequence()
                    .firstOrNull { it.value.visible && it.value.index == menuId }
                    ?.value?.getFragment?.invoke()?.let {
                        if (it is NavigationTabInterface) {
                            it.onTabReselected()
                        }
                    }
                return true
            }

            view!!.findViewById<ViewPager>(R.id.storeParentViewpager).setCurrentItem(menuId, false)

            return true
        }
    }

    override fun call(tabId: Any) {
        val position = tabId as Int
        // Falls back to the menu tab when no visible tab matches the position
        val fragmentTag = storeParent.navigationItems.asSequence()
            .firstOrNull { it.value.visible && it.value.index == position }
            ?.value?.name ?: "menu"
        analytics(storeParent).run {
            when (fragmentTag) {
                "my_profile" -> trackEvent(
                    event = "profile",
                    action = "view", extraProps = hashMapOf("from" to "tab_bar")
                )
                "my_orders" -> trackEvent(
                    event = "orders",
                    action = "view",
                    extraProps = hashMapOf("from" to "tab_bar")
                )
                "cart" -> trackEvent(
                    event = "cart",
                    action = "view",
                    extraProps = hashMapOf("from" to "tab_bar")
                )
                "menu" -> trackEvent(
                    event = "menu",
                    action = "view",
                    extraProps = hashMapOf("from" to "tab_bar")
                )
                "authentication" -> trackEvent(
                    event = "auth",
                    action = "view",
                    extraProps = hashMapOf("from" to "tab_bar")
                )
                "promotions" -> trackEvent(
                    event = "promotions",
                    action = "view",
                    extraProps = hashMapOf("from" to "tab_bar")
                )
            }
        }

    }

    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        storeParent.view?.findViewById<AHBottomNavigation>(R.id.storeParentTabBar)?.visibility =
            if (isVisible) View.GONE else View.VISIBLE
    }

}
