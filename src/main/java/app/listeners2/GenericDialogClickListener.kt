/*
 * Click handler for a generic dialog's buttons: it dismisses the dialog, then reports the button
 * to the parent fragment along with the request type and data taken from the dialog data.
 */
package app.listeners2

import android.view.View
import com.ellenia.direto.fragments.GenericDialogFragment
import com.ellenia.direto.interfaces.GenericDialogParentInterface
import com.ellenia.direto.viewmodel.data.GenericDialogData

class GenericDialogClickListener(
        val fragment: GenericDialogFragment,
        val dismantle: GenericDialogData.View,
        val param: Int
): View.OnClickListener{
    override fun onClick(view: View?) {
        // param 0 means positive; any other value goes to the negative callback. A parent that
        // does not implement the interface gets no callback.
        when(param){
            0 -> {
                fragment.dismiss()
                (fragment.parentFragment as? GenericDialogParentInterface)?.onDialogPositive(
                        dismantle.requestType, dismantle.requestData
                )
            }
            else ->{
                fragment.dismiss()
                (fragment.parentFragment as? GenericDialogParentInterface)?.onDialogNegative(
                        dismantle.requestType, dismantle.requestData
                )
            }

        }
    }
}
