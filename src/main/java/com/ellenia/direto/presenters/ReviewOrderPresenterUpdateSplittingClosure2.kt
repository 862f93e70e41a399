/*
 * Puts the splitting section into a loading state: it shows the section, hides its chevron and
 * shows a progress spinner tinted with the app's theme color.
 */
package com.ellenia.direto.presenters

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R

object ReviewOrderPresenterUpdateSplittingClosure2 : (ReviewOrderFragment) -> Unit {
    /**
     * Each cached view is cast to a concrete type, so a layout that does not match throws
     * ClassCastException; SRC_IN keeps the spinner's shape but draws it in the theme color.
     */
    override operator fun invoke(nunsafeFragment: ReviewOrderFragment) {
        (nunsafeFragment.findCachedViewById(R.id.splitting) as ConstraintLayout).visibility = View.VISIBLE
        (nunsafeFragment.findCachedViewById(R.id.splittingChevron) as ImageView).visibility = View.GONE
        (nunsafeFragment.findCachedViewById(R.id.splittingLoading) as ProgressBar).visibility = View.VISIBLE
        (nunsafeFragment.findCachedViewById(R.id.splittingLoading) as ProgressBar).indeterminateDrawable.colorFilter = PorterDuffColorFilter(AppSettings.getInstance().color, PorterDuff.Mode.SRC_IN)
    }
}
