/*
 * Timer task that dismisses the given dialog when run, on the timer's own thread.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import java.util.TimerTask

class DeleteUserFragmentOnCreateDialogLambda2InlinedScheduleClosure(val dialog: Dialog) : TimerTask() {

    override fun run() {
        dialog.dismiss()
    }

}
