/*
 * Forwards LiveData updates into an OptionsFragment, with kind choosing what the value means and
 * how the cast is done. Kind 0 rebuilds the adapter rows, 1 refreshes changed rows, 2 forwards a
 * selection, 3 opens a sort dialog for a key, and any other kind shows an item error dialog. The
 * adapter's items and viewModels lists are filled together, so a position means the same row in
 * both.
 */
package app.listeners2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.ItemErrorDialogFragment
import com.ellenia.direto.fragments.OptionsFragment
import com.ellenia.direto.fragments.SortPropertyFragment
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.OptionViewModel
import com.ellenia.direto.viewmodel.OptionsHeaderViewModel
import com.ellenia.direto.viewmodel.OptionsNotesViewModel
import com.ellenia.direto.viewmodel.OptionsPropertyViewModel
import com.ellenia.direto.viewmodel.data.ItemErrorData
import com.ellenia.direto.viewmodel.data.OptionsData

class OptionsObserver(val fragment: OptionsFragment<*, *>, val kind: Int) : Observer<Any?> {
    override fun onChanged(source: Any?) {
        with<OptionsFragment<*, *>, Unit>(fragment) { when(kind) {
            0 -> {
                val adapter = this.adapter
                // A null list is treated as empty, which clears the adapter.
                val options = source as List<OptionsData>? ?: emptyList()
                // One view model per row; dividers have none
                adapter.viewModels = options.map<OptionsData, BaseViewModel?> { data ->
                    when (data) {
                        is OptionsData.Header -> OptionsHeaderViewModel(data, viewModel)
                        is OptionsData.Property -> OptionsPropertyViewModel(data, viewModel)
                        is OptionsData.Option -> OptionViewModel(data, viewModel)
                        is OptionsData.Divider -> null
                        is OptionsData.Notes -> OptionsNotesViewModel(data, viewModel)
                    }
                }
                // Items are set after view models, so both lists already have the same length.
                adapter.items = options
            }
            
            // An empty or null index list refreshes everything. Otherwise only in-range rows are
            // refreshed: with 5 items and indexes [2, 7], only row 2 is notified.
            1 -> {
                val optionsSelected = source as List<Number>?
                if (optionsSelected.isNullOrEmpty())
                    adapter.notifyDataSetChanged()
                else
                    optionsSelected.forEach { index ->
                        val value = index.toInt()
                        if (value < adapter.items.size)
                            adapter.notifyItemChanged(value)
                    }
            }
            
            2 -> onItemSelected(source as Int?)
            
            // A null key does nothing. A key seen for the first time gets the Default sort flag
            // before the dialog opens.
            3 -> (source as String?)?.let { key ->
                if (!sortFlags.containsKey(key)) {
                    sortFlags[key] = OptionsFragment.SortFlag.Default
                }
                // The cast to SortPropertyFragment is non-nullable, so a missing activity throws
                // here.
                val sortFragment = activity?.let {
                    Fragment.instantiate(it, SortPropertyFragment::class.java.name)
                } as SortPropertyFragment
                sortFragment.sortKey = key
                sortFragment.show(childFragmentManager, sortFragment.tag)
            }
            
            else -> {
                val dialogData = source as ItemErrorData.ViewModel
                
                // A new error dialog is shown only when none is remembered or the remembered one
                // is no longer added, which prevents stacking duplicates.
                if (errorDialog == null || !errorDialog!!.isAdded) {
                    val args = Bundle().apply {
                        putParcelable(
                            "view_model_data",
                            dialogData
                        )
                    }
                    
                    val fragment = activity?.let {
                        Fragment.instantiate(
                            it,
                            ItemErrorDialogFragment::class.java.name,
                            args
                        )
                    } as ItemErrorDialogFragment?
                    if (fragment != null) {
                        // The dialog is remembered before it is shown, so the next update sees it.
                        errorDialog = fragment
                        fragment.show(childFragmentManager, errorDialog?.tag)
                    }
                }
            }
        }}
    }
}
