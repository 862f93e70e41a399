/*
 * Fragment action that reads the generic error string through the presenter's application and
 * shows it on the fragment as a message.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.theReefLoungeBurger.R

internal class AddressSecondStepPresenterProcessAddressConfirmationOnNextClosure3x6(val presenter: AddressSecondStepPresenter) : Function1<AddressSecondStepFragment, Unit> {
    override fun invoke(fragment: AddressSecondStepFragment) {
        val message = presenter.application.getString(R.string.generic_error)
        fragment.showMessage(message)
    }
}
