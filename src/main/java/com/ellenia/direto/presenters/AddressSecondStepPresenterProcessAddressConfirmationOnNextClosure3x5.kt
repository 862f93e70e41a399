/*
 * Fragment action for an address the service reports as out of reach: sets that progress state and
 * shows the response's own message.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.direto.model.wrapper.AddressResponse

internal class AddressSecondStepPresenterProcessAddressConfirmationOnNextClosure3x5(
    val response: AddressResponse
) : Function1<AddressSecondStepFragment, Unit> {

    override fun invoke(fragment: AddressSecondStepFragment) {
        fragment.setProgressState("out_of_reach")

        fragment.showMessage(response.message)
    }
}
