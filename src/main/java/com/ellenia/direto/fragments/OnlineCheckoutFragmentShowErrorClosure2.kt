/*
 * Closes the hosting activity; nothing happens when the fragment is detached.
 */
package com.ellenia.direto.fragments

internal class OnlineCheckoutFragmentShowErrorClosure2(
        private val fragment: OnlineCheckoutFragment
) : () -> Unit {
    override operator fun invoke() {
        fragment.activity?.finish()
    }
}
