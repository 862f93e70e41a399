/*
 * Puts the given drawable on the notifications menu item, and does nothing when the menu has no
 * such item.
 */
package com.ellenia.direto.fragments

import android.graphics.drawable.Drawable
import android.view.Menu
import com.ellenia.theReefLoungeBurger.R

internal class MenuFragmentManageUnreadNotificationBadgeClosure constructor(private val icon: Drawable) :
    Function1<Menu, Unit> {
    override fun invoke(menu: Menu) {
        menu.findItem(R.id.notifications)?.setIcon(icon)
    }
}
