package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

/**
 * Lambda, used to tell the fragment the prices are loading.
 */
object ReviewOrderPresenterOnDropoffResponseClosure2 : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        // Stateless object; only calls onPricesLoading on the given fragment.
        fragment.onPricesLoading()
    }
}
