/*
 * Makes the fragment's loading overlay visible by fetching it through findCachedViewById and
 * treating it as a FrameLayout.
 */
package com.ellenia.direto.presenters

import android.view.View
import android.widget.FrameLayout
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.theReefLoungeBurger.R

object ProfilePresenterChangeOptoutsClosure : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        (fragment.findCachedViewById(R.id.loading) as FrameLayout).visibility = View.VISIBLE
    }
}
