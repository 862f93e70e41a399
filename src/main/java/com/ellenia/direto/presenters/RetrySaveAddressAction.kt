/*
 * Retry callback that saves the captured address again through the presenter each time it is
 * invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

internal class RetrySaveAddressAction(val presenter: ProfilePresenter,
                                      val address: Address) : () -> Unit {

    override fun invoke() {
        presenter.saveAddress(address)
    }

}
