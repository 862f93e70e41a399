/*
 * Reloads the adapter's address list from the response with fragment.onSelectAddress as the
 * handler, then passes the possibly null address to updateAddress.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.UserAddressesResponse

class ProfilePresenterLoadAddressesOnNextClosure1x1x1(private val response: UserAddressesResponse, private val address: Address?) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        // A null adapter skips only this step, and null response data passes a null list.
        fragment.profileAdapter?.reloadAddresses(response.data?.addresses, fragment.onSelectAddress)
        fragment.updateAddress(address)
    }
}
