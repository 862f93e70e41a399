package com.ellenia.direto.model

import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import com.ellenia.direto.utils.InputMask
import com.ellenia.direto.viewmodel.NewCardViewModel

/** One page of the new-card form: its label, keyboard, step, watcher, mask and what "next" does. */
class CardField(
        @StringRes val labelRes: Int,
        val inputType: Int,
        val step: NewCardViewModel.Steps,
        val textWatcher: TextWatcher,
        val inputMask: InputMask,
        val onNext: () -> Unit
) {
    var view: View? = null
}
