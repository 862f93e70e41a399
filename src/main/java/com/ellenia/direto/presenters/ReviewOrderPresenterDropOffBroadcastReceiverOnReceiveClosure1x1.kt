/*
 * Switches to the cart tab when the fragment's parent is a StoreParentFragment; with any other
 * parent, or none, it does nothing.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.fragments.StoreParentFragment

internal object ReviewOrderPresenterDropOffBroadcastReceiverOnReceiveClosure1x1 : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        (fragment.parentFragment as? StoreParentFragment)?.selectCartTab()
    }
}
