/*
 * Dismisses the clicked dialog first and then runs action. Kind 2 skips a null action, while every
 * other kind throws through !! if action is null.
 */
package app.listeners3

import android.content.DialogInterface

class DismissAndInvokeListener(val action: (() -> Unit)?, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                dialog.dismiss()
                action!!()
            }
            1 -> {
                dialog.dismiss()
                action!!()
            }
            2 -> {
                dialog.dismiss()
                action?.invoke()
            }
            else -> {
                dialog.dismiss()
                action!!()
            }
        }
    }
}
