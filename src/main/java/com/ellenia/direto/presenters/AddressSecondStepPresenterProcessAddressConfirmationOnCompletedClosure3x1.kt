/*
 * Fragment action for a completed address request: marks the progress state as done, then closes
 * the fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AddressSecondStepFragment

internal object AddressSecondStepPresenterProcessAddressConfirmationOnCompletedClosure3x1 : Function1<AddressSecondStepFragment, Unit> {
    override fun invoke(fragment: AddressSecondStepFragment) {
        fragment.setProgressState("done")

        fragment.close()
    }
}
