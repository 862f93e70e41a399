/*
 * Colors the profile screen from store data: the toolbar background and the status bar both take
 * the color parsed from store.settingsName.
 */
package com.ellenia.direto.presenters

import androidx.appcompat.widget.Toolbar
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.ColorUtil
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.theReefLoungeBurger.R

internal class ProfilePresenterOnCreateClosure1x1(private val store: Store) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        val color = ColorUtil.parseColor(store.settingsName)
        // A missing view or toolbar skips only the toolbar step, and the status bar is still set.
        val toolbar: Toolbar? = fragment.view?.findViewById(R.id.toolbar)
        toolbar?.setBackgroundColor(color)
        StatusBarColor.instance.setStatusBarColor2(fragment.activity, color, true)
    }
}
