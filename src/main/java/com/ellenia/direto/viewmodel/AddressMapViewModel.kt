package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.callbacks.ViewModelClickListener
import com.ellenia.direto.model.entity.Address
import com.google.android.gms.maps.model.LatLng

/** Map where the user drops the pin of [address]; confirming returns the address to the caller. */
class AddressMapViewModel : BaseViewModel() {
    val location = MutableLiveData<LatLng>()
    @JvmField
    val visibility = MutableLiveData<Int>()
    @JvmField
    val confirmClickListener = ViewModelClickListener(this, 0)
    var address: Address? = null
    var mapMoved = false

    override fun attachObservers(activity: Activity?, bundle: Bundle?) {
        address = bundle?.getParcelable("address")
        val lat = address?.lat?.toDoubleOrNull()
        val lng = address?.lng?.toDoubleOrNull()
        if (lat != null && lng != null) location.value = LatLng(lat, lng)
    }

    fun returnResult(activity: Activity?) {
        activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("address", address))
        activity.finish()
    }
}
