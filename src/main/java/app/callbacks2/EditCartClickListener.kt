/*
 * Handles the edit button (phase 0) and the delete button (other phases) of a cart item dialog.
 * Each passes the item's uid to the parent ReviewOrderFragment and then dismisses the dialog
 * fragment.
 */
package app.callbacks2

import android.view.View
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.holders.EditCartViewHolder
import timber.log.Timber

class EditCartClickListener(
    val holder: EditCartViewHolder,
    val phaseIndex: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (phaseIndex) {
            0 -> {
                val data = holder.orderItem
                // With no order item bound the click does nothing, not even dismissing the dialog.
                if (data != null) {
                    val fragment = holder.mFragment
                    val itemId = data.uid
                    val parentFragment = fragment.parentFragment
                    if (parentFragment is ReviewOrderFragment) {
                        parentFragment.editItem(itemId)
                    } else {
                        // A new Throwable is passed so the debug log carries the call stack of the
                        // unexpected parent.
                        Timber.d(
                            Throwable(),
                            "User tried to edit an item, but parent fragment was not ReviewOrderFragment"
                        )
                    }
                    // Dismissed whether or not the parent handled the edit.
                    fragment.dismiss()
                }
            }

            else -> {
                val data = holder.orderItem
                if (data != null) {
                    val fragment = holder.mFragment
                    val parentFragment = fragment.parentFragment
                    if (parentFragment is ReviewOrderFragment) {
                        // Follows the edit flow, but the uid goes to deleteItem, and the dialog is
                        // still dismissed afterwards.
                        parentFragment.deleteItem(data.uid)
                    } else {
                        Timber.d(
                            Throwable(),
                            "User tried to delete an item, but parent fragment was not ReviewOrderFragment"
                        )
                    }
                    fragment.dismiss()
                }
            }
        }
    }
}
