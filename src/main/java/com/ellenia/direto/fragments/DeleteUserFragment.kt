/*
 * Shows a bottom-sheet dialog built from the delete_user_fragment layout, with its deleteAccount
 * control tinted red when a context is available. Clicks on that control go to a
 * DialogClickListener given the parent ProfileFragment, this fragment, the dialog and the value 1.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ellenia.direto.extensions.applyColor
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.delete_user_fragment.view.*
import app.listeners2.DialogClickListener
import java.util.Timer

class DeleteUserFragment : BottomSheetDialogFragment() {

    /**
     * Daemon timer, so its thread does not keep the process alive.
     */
    var dismissTimer = Timer("schedule", true)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val containerView = View.inflate(context, R.layout.delete_user_fragment, null)
        // as? gives null instead of throwing when the parent is not a ProfileFragment.
        val dialogClickListener = DialogClickListener(parentFragment as? ProfileFragment, this, dialog, 1)
        dialog.setContentView(containerView)
        context?.let {
            containerView.deleteAccount.applyColor(ContextCompat.getColor(it, R.color.red))
        }
        containerView.deleteAccount.setOnClickListener(dialogClickListener)
        return dialog
    }

}
