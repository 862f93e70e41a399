package com.ellenia.direto.presenters

import android.content.DialogInterface
import com.ellenia.direto.model.entity.Address

/** Positive button of the profile dialogs: removes the address (mode 1) or saves the opt-outs (mode 2). */
internal class OptOutSaveListener(val presenter: ProfilePresenter, val extra: Any, val mode: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            1 -> ProfilePresenter.removeAddress(presenter, extra as Address)
            else -> ProfilePresenter.changePreferences(presenter, dialog, extra as BooleanArray)
        }
    }
}
