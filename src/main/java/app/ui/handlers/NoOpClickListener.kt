package app.ui.handlers

import android.content.DialogInterface

/** Dialog button listener that does nothing more than the dialog's own dismissal. */
class NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}

    companion object {
        @JvmField
        val instance = NoOpClickListener()

        @JvmField
        val POSITIVE = instance

        @JvmField
        val NEGATIVE = instance
    }
}
