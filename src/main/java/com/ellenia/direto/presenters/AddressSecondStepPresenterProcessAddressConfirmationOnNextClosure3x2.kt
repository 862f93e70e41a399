/*
 * Fragment action that passes the confirmed address and the list of stores it was built with to
 * the view pager adapter's onAddressSelected.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store

internal class AddressSecondStepPresenterProcessAddressConfirmationOnNextClosure3x2(
    val address: Address,
    val stores: List<Store>
) : Function1<AddressSecondStepFragment, Unit> {

    override fun invoke(fragment: AddressSecondStepFragment) {
        fragment.viewPagerAdapter.onAddressSelected(address, stores)
    }
}
