/*
 * Retry action that restarts the loader animation and re-attaches the view model's observers using
 * the activity intent's extras.
 */
package com.ellenia.direto.fragments

internal class OnlineCheckoutFragmentShowErrorClosure(
        private val fragment: OnlineCheckoutFragment
) : () -> Unit {
    override operator fun invoke() {
        fragment.showLoader()

        fragment.viewModel.attachObservers(fragment.activity, fragment.activity?.intent?.extras)
    }
}
