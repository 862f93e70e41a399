/*
 * Run by ReviewOrderPresenterUpdateSplittingClosure3 when the response carries no splitting list;
 * it hides the splitting view.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

object ReviewOrderPresenterUpdateSplitting3OnNextMaxNumberOfInstallments1 : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(nunsafeFragment: ReviewOrderFragment) {
        nunsafeFragment.hideSplittingView()
    }
}
