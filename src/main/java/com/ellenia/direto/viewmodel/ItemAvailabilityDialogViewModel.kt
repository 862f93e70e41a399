package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData

/** The weekly availability (weekday -> hours text) of an item that can't be ordered now. */
class ItemAvailabilityDialogViewModel : BaseViewModel() {
    val availabilities = MutableLiveData<Map<Int, CharSequence>>()

    @Suppress("UNCHECKED_CAST")
    override fun attachObservers(activity: Activity?, bundle: Bundle?) {
        (bundle?.getSerializable("view_model_item_availabilities") as? Map<Int, CharSequence>)?.let { availabilities.value = it }
    }
}
