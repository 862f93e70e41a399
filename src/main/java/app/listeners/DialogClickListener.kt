/*
 * Forwards a view click to a dialog click listener, as the positive button when flag is 0 and as
 * the negative button for every other flag.
 */
package app.listeners

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogClickListener(val listener: DialogInterface.OnClickListener, val dialog: AlertDialog,
                          val flag: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(flag){
            0 -> listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            else -> listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        }
    }
}
