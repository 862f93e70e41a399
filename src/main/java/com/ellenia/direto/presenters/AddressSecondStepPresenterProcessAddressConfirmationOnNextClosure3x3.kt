/*
 * Fragment action that shows the store-unavailable dialog for the address, using the store values
 * it was built with and the "address" tag.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.direto.helpers.DialogHelper
import com.ellenia.direto.model.entity.Address

internal class AddressSecondStepPresenterProcessAddressConfirmationOnNextClosure3x3(
    val storeEncoded: String,
    val storePhone: String,
    val storeId: Long,
    val storeColor: String,
    val address: Address
) : Function1<AddressSecondStepFragment, Unit> {

    override fun invoke(fragment: AddressSecondStepFragment) {
        // Nothing is shown when the fragment has no context, as when it is not attached to an
        // activity.
        fragment.context?.let { context ->
            DialogHelper.showStoreUnavailableDialog(context, storeEncoded, storeEncoded, storeId, storeColor, address, "address")
        }
    }
}
