package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

/**
 * Lambda, used to tell the fragment the prices are loaded.
 */
object PricesLoadedAction : (ReviewOrderFragment) -> Unit {
    /**
     * A single stateless object, shared by every caller.
     */
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.onPricesLoaded()
    }
}
