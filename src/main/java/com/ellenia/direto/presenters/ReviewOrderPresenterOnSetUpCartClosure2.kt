/*
 * Single-instance fragment action that only tells the fragment its cart setup has finished by
 * calling onCartSetUp.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object ReviewOrderPresenterOnSetUpCartClosure2 : (ReviewOrderFragment) -> Unit {
    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        reviewOrderFragment.onCartSetUp()
    }
}
