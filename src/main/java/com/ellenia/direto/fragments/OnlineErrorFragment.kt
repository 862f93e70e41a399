/*
 * A non-cancellable bottom-sheet dialog that shows an error. Callers set its texts, whether the
 * cancel button is shown, and the accept action through the public properties before the dialog is
 * created, because these are read only in onCreateDialog. Accept dismisses the sheet and then runs
 * onAccept. Cancel dismisses it and finishes the parent's activity, but only when the parent is an
 * OnlineCheckoutFragment.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ellenia.direto.extensions.setButtonColor
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OnlineErrorFragment : BottomSheetDialogFragment() {
    /**
     * These values are copied into the views only when the dialog is built, so later changes do
     * not update a dialog that is already showing.
     */
    var title: CharSequence? = null
    var description: CharSequence? = null
    var acceptText: CharSequence? = null
    var showCancel: Boolean = false
    var onAccept: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            val contentView = View.inflate(this@OnlineErrorFragment.context, R.layout.online_error_fragment, null)

            // This is null when the dialog's parent fragment is of another type, in which case
            // cancel only dismisses the sheet.
            val parent = parentFragment.takeIf {
                it is OnlineCheckoutFragment
            } as? OnlineCheckoutFragment

            // Back presses and touches outside the sheet cannot close it, so only the two buttons
            // do.
            this@OnlineErrorFragment.isCancelable = false

            contentView.run {
                findViewById<TextView>(R.id.title).text = title

                findViewById<TextView>(R.id.description).text = description

                findViewById<Button>(R.id.buttonAccept).text = acceptText

                findViewById<Button>(R.id.buttonAccept).run {
                    setButtonColor(this, AppSettings.instance.color)
                }

                findViewById<Button>(R.id.buttonAccept).setOnClickListener {
                    // The sheet is dismissed before the accept action runs.
                    dismiss()

                    onAccept()
                }

                findViewById<TextView>(R.id.buttonCancel).visibility = if (showCancel) View.VISIBLE else View.GONE

                findViewById<TextView>(R.id.buttonCancel).setTextColor(AppSettings.instance.color)

                findViewById<TextView>(R.id.buttonCancel).setOnClickListener {
                    dismiss()

                    parent?.activity?.finish()
                }
            }

            setContentView(contentView)
        }
    }
}
