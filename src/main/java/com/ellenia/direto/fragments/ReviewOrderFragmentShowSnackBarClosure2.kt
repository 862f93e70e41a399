/*
 * On any snackbar dismissal, asks the review fragment's parent, when it is a StoreParentFragment,
 * to show its last-order snackbar.
 */
package com.ellenia.direto.fragments

import com.google.android.material.snackbar.Snackbar

class ReviewOrderFragmentShowSnackBarClosure2(val reviewOrderFragment: ReviewOrderFragment) : Snackbar.Callback() {
    override fun onDismissed(snackbar: Snackbar, event: Int) {
        val storeParentFragment = reviewOrderFragment.parentFragment as? StoreParentFragment
        storeParentFragment?.showLastOrderSnackBar()
    }
}
