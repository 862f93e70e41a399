/*
 * Handles taps inside the item error dialog. In mode 0 it opens a nested dialog listing the item's
 * availability. In any other mode it hands the error's action data to the parent fragment and then
 * closes the error dialog.
 */
package app.listeners2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ellenia.direto.fragments.ItemAvailabilityDialogFragment
import com.ellenia.direto.fragments.ItemErrorDialogFragment
import com.ellenia.direto.interfaces.ItemErrorDialogParentInterface
import com.ellenia.direto.viewmodel.data.ItemErrorData
import java.io.Serializable

class ItemErrorClickListener(
        val fragment: ItemErrorDialogFragment,
        val itemErrorData: ItemErrorData.View,
        val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            MODE_AVAILABILITY -> {
                val availabilities = itemErrorData.availability
                // Nothing is shown if the dialog fragment is no longer attached to an activity,
                // because activity is then null.
                fragment.activity?.let {
                    val frag = Fragment.instantiate(it, ItemAvailabilityDialogFragment::class.java.name,
                            Bundle().apply {
                                // This cast fails at runtime unless the availability value is
                                // Serializable.
                                putSerializable("view_model_item_availabilities", availabilities as Serializable)
                            }) as ItemAvailabilityDialogFragment

                    // Showing the dialog on childFragmentManager nests the availability dialog
                    // under the error dialog.
                    frag.show(fragment.childFragmentManager, frag.tag)
                }
            }
            else -> {
                (fragment.parentFragment as? ItemErrorDialogParentInterface)?.onItemErrorData(itemErrorData.actionData)
                fragment.dismiss()
            }
        }
    }

    companion object {
        private const val MODE_AVAILABILITY = 0
    }
}
