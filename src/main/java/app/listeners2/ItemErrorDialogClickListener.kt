/*
 * Click handler for the item error dialog: it tells the parent fragment, if it implements the
 * callback interface, which button was pressed along with the action type, then dismisses the
 * dialog.
 */
package app.listeners2

import android.view.View
import com.ellenia.direto.fragments.ItemErrorDialogFragment
import com.ellenia.direto.interfaces.ItemErrorDialogParentInterface
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel

class ItemErrorDialogClickListener(
        val fragment: ItemErrorDialogFragment,
        val type: ItemErrorDialogViewModel.ActionType,
        val action: Int
): View.OnClickListener{
    override fun onClick(view: View?) {
        when(action){
            // 0 is the secondary button; any other value is primary.
            0 -> {
                (fragment.parentFragment as? ItemErrorDialogParentInterface)?.onItemErrorSecondary(type)
                fragment.dismiss()
            }
            else -> {
                (fragment.parentFragment as? ItemErrorDialogParentInterface)?.onItemErrorPrimary(type)
                fragment.dismiss()
            }
        }
    }
}
