/*
 * Callback that saves the given address through the presenter when invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

internal class SaveAddressAction(private val presenter: ReviewOrderPresenter, private val address: Address) : () -> Unit {

    override fun invoke() {
        presenter.saveAddress(address)
    }
}
