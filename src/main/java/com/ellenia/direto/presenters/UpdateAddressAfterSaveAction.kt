/*
 * Has the same effect as UpdateAddressAction, calling updateAddress with a non-null address, but
 * it follows a save that leaves presenter.addresses unchanged.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address

internal class UpdateAddressAfterSaveAction(val address: Address) : (ProfileFragment) -> Unit {

    override fun invoke(view: ProfileFragment) {
        view.updateAddress(address)
    }

}
