/*
 * Takes a saved address, appends it to presenter.addresses, then has the fragment show it through
 * runWhenAttached; a null result is dropped before either step.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

internal class ProfilePresenterSaveAddressOnNextClosure1x1(val presenter: ProfilePresenter) : (Address?) -> Unit {

    override fun invoke(savedAddress: Address?) {
        savedAddress ?: return
        presenter.addresses.add(savedAddress)
        presenter.runWhenAttached(UpdateAddressAction(savedAddress))
    }

}
