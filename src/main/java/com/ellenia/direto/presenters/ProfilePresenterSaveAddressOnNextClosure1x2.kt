/*
 * Works like the list-appending variant, but only forwards a non-null saved address to the
 * fragment and leaves presenter.addresses untouched.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

internal class ProfilePresenterSaveAddressOnNextClosure1x2(val presenter: ProfilePresenter) : (Address?) -> Unit {

    override fun invoke(savedAddress: Address?) {
        savedAddress ?: return
        presenter.runWhenAttached(UpdateAddressAfterSaveAction(savedAddress))
    }

}
