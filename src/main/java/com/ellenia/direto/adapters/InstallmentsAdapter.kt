/*
 * Shows an installments list in a RecyclerView, driven by two parallel lists the caller sets:
 * items chooses each row's layout and the row count, and viewModels gives what each holder binds.
 */
package com.ellenia.direto.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.InstallmentViewHolder
import com.ellenia.direto.holders.InstallmentsNoteViewHolder
import com.ellenia.direto.holders.InstallmentsTitleViewHolder
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.InstallmentsViewModel
import com.ellenia.direto.viewmodel.data.InstallmentsData

class InstallmentsAdapter(
    val viewModel: InstallmentsViewModel
) : BaseAdapter() {

    var items: List<InstallmentsData> = emptyList()
    var viewModels: List<BaseViewModel> = mutableListOf()

    /**
     * Anything that is not a Title or Installment, including an out-of-range position, falls to
     * type 2, the note row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            is InstallmentsData.Title -> 0
            is InstallmentsData.Installment -> 1
            else -> 2
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> InstallmentsTitleViewHolder.create(parent)
            1 -> InstallmentViewHolder.create(parent)
            2 -> InstallmentsNoteViewHolder.create(parent)
            else -> DummyViewHolder.create(parent)
        }
    }

    /**
     * Indexes viewModels by item position, so it must be at least as long as items; the cast
     * checks only the holder class, since generic types are erased at runtime.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<BaseViewModel>).bind(viewModels[position])
    }

}
