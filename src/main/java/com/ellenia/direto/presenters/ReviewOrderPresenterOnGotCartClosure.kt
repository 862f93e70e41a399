package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

/**
 * Lambda, used to tell the fragment the prices are loading.
 */
object ReviewOrderPresenterOnGotCartClosure : (ReviewOrderFragment) -> Unit {
    /**
     * Same effect as ReviewOrderPresenterOnDropoffResponseClosure2: only calls onPricesLoading.
     */
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.onPricesLoading()
    }
}
