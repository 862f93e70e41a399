/*
 * Snackbar callback that, on dismissal, lets the parent StoreParentFragment show its last-order
 * snackbar, then resets the free delivery footer.
 */
package com.ellenia.direto.fragments

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.snackbar.Snackbar

class MenuFragmentShowSnackBarClosure(val fragment : MenuFragment) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        (fragment.parentFragment as? StoreParentFragment)?.showLastOrderSnackBar()

        // A hidden footer is left alone; only a visible one is animated back to zero vertical
        // offset.
        if (fragment.view?.findViewById<ConstraintLayout>(R.id.freeDeliveryFooter)?.visibility == View.VISIBLE) {
            fragment.view?.findViewById<ConstraintLayout>(R.id.freeDeliveryFooter)?.animate()?.translationY(0f)
        }
    }
}
