package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData

/** Card scanning: the fields read from the camera frames (card number, holder name, expiry, CVV). */
class CameraViewModel : BaseViewModel() {
    val cardDetailsData = HashMap<String, Any?>()
    val cardDetailsLiveData = MutableLiveData<HashMap<String, Any?>>()
}
