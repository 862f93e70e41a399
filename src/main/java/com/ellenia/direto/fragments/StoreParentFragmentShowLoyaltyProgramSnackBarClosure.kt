package com.ellenia.direto.fragments

import com.google.android.material.snackbar.Snackbar

/** While the loyalty program snackbar shows, the last order snackbar steps aside; it comes back on dismiss. */
class StoreParentFragmentShowLoyaltyProgramSnackBarClosure(private val storeParent: StoreParentFragment) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        storeParent.showLastOrderSnackBar()
    }
}
