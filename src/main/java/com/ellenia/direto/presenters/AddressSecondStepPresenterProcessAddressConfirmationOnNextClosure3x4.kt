/*
 * Fragment action that sets new coordinates on the fragment's address and then opens the map
 * screen for that address in a DeliveryActivity.
 */
package com.ellenia.direto.presenters

import android.content.Intent

import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.fragments.AddressMapFragment
import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.google.android.gms.maps.model.LatLng

internal class AddressSecondStepPresenterProcessAddressConfirmationOnNextClosure3x4(
    val latitude: Double,
    val longitude: Double
) : Function1<AddressSecondStepFragment, Unit> {

    override fun invoke(fragment: AddressSecondStepFragment) {
        val location = LatLng(latitude, longitude)
        // The address is copied with lat and lng as strings, so -23.5 becomes "-23.5"; mAddress
        // must be non-null here or the !! throws.
        fragment.mAddress = fragment.mAddress!!.copy(lat = location.latitude.toString(), lng = location.longitude.toString())

        // Open the map screen for the updated address
        val activity = fragment.appCompatActivity()
        val address = fragment.mAddress
        val intent = Intent(activity, DeliveryActivity::class.java)
        intent.putExtra("fragment_name", AddressMapFragment::class.java.name)
        intent.putExtra("address", address)
        // The map screen's result comes back to this fragment's onActivityResult under request
        // code 2.
        fragment.startActivityForResult(intent, 2)
    }
}
