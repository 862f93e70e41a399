package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData

/** The "installment plan" row of the card screens: its text, whether it is enabled, and its clicks. */
class SelectInstallmentViewModel : BaseViewModel() {
    @JvmField
    val installmentText = MutableLiveData<CharSequence?>()
    val enabled = MutableLiveData<Boolean>()
    @JvmField
    val installmentClicked = MutableLiveData<Boolean>()
}
