/*
 * Function object run against the ProfileFragment when an address is tapped. Takeout addresses get
 * nothing, and others open a dialog listing address_options_array, with clicks going to
 * AddressDialogClickListener.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R

internal class ProfilePresenterOnClickAddressClosure(private val address: Address, private val presenter: ProfilePresenter) : (ProfileFragment) -> Unit {
    override fun invoke(fragment: ProfileFragment) {
        if (!address.isTakeout) {
            // The !! throws when the fragment has no activity.
            DialogBuilder(fragment.activity!!, false).setItems(R.array.address_options_array, AddressDialogClickListener(presenter, address, 0)).show()
        }
    }
}
