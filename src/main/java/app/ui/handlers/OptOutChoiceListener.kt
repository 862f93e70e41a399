/*
 * Writes each multi-choice toggle into the shared optOuts array at the clicked index.
 */
package app.ui.handlers

import android.content.DialogInterface

class OptOutChoiceListener(val optOuts: BooleanArray) : DialogInterface.OnMultiChoiceClickListener {

    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {

        optOuts[which] = isChecked

    }
}
