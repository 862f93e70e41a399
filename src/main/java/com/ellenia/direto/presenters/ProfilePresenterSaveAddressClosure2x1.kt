/*
 * Passes a possibly null address straight to the fragment's updateAddress; unlike
 * UpdateAddressAction, it lets null through.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address

internal class ProfilePresenterSaveAddressClosure2x1(val address: Address?) : (ProfileFragment) -> Unit {

    override fun invoke(view: ProfileFragment) {
        view.updateAddress(address)
    }

}
