package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address

/**
 * Forwards the address unchanged, null included, to the fragment.
 */
internal class ProfilePresenterSetupObserversClosure2x1x1(val address: Address?): (ProfileFragment)->Unit {

    override fun invoke(fragment: ProfileFragment) = fragment.updateAddress(address)

}
