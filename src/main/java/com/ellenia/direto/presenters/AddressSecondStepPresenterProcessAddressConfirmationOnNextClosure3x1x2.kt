/*
 * Fragment action that hands the confirmed address to the fragment's view pager adapter, passing
 * null as the store list.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.direto.model.entity.Address

internal class AddressSecondStepPresenterProcessAddressConfirmationOnNextClosure3x1x2(
    val address: Address
) : Function1<AddressSecondStepFragment, Unit> {

    override fun invoke(fragment: AddressSecondStepFragment) {
        fragment.viewPagerAdapter.onAddressSelected(address, null)
    }
}
