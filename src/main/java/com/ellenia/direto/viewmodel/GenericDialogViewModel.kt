package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.GenericDialogData

/** A bottom-sheet dialog with a title, a message and an action and a cancel button. */
class GenericDialogViewModel : BaseViewModel() {
    @JvmField
    val title = MutableLiveData<String>()
    @JvmField
    val message = MutableLiveData<String>()
    @JvmField
    val positiveText = MutableLiveData<String>()
    @JvmField
    val negativeText = MutableLiveData<String>()
    @JvmField
    val iconRes = MutableLiveData<Int>()
    val view = MutableLiveData<GenericDialogData.View>()

    override fun attachObservers(activity: Activity?, bundle: Bundle?) {
        val data = bundle?.getParcelable<GenericDialogData.ViewModel>("param_generic_dialog_data") ?: return
        title.value = data.title
        message.value = data.description
        positiveText.value = data.actionText
        negativeText.value = data.cancelText
        view.value = GenericDialogData.View(data.isObligatory, data.requestType, data.requestData)
    }
}
