/*
 * Fragment action used on an address request error that closes the fragment without showing any
 * message.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AddressSecondStepFragment

internal object AddressSecondStepPresenterProcessAddressConfirmationOnErrorClosure3x2 : Function1<AddressSecondStepFragment, Unit> {
    override fun invoke(fragment: AddressSecondStepFragment) {
        fragment.close()
    }
}
