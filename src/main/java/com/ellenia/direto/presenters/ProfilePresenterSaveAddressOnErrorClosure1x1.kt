/*
 * Reports an address-save failure on the profile fragment and offers a retry through
 * RetrySaveAddressAction. That retry calls presenter.saveAddress again with the same captured
 * address, so it repeats the original request unchanged.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address

internal class ProfilePresenterSaveAddressOnErrorClosure1x1(val error: Throwable,
                                                            val presenter: ProfilePresenter,
                                                            val address: Address) : (ProfileFragment) -> Unit {

    override fun invoke(view: ProfileFragment) {
        view.showError(error, RetrySaveAddressAction(presenter, address))
    }

}
