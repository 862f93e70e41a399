/*
 * Row holder that hands an InstallmentsNoteViewModel to its generated binding, whose layout
 * expressions do all the display work. create inflates installments_note_view_holder unattached so
 * the RecyclerView can add it.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.InstallmentsNoteViewHolderBinding
import com.ellenia.direto.viewmodel.InstallmentsNoteViewModel

class InstallmentsNoteViewHolder(private val binding: InstallmentsNoteViewHolderBinding) : BaseViewHolder<InstallmentsNoteViewModel>(binding.root) {

    override fun bind(viewModel: InstallmentsNoteViewModel) {
        binding.viewModel = viewModel
    }

    companion object {
        fun create(parent: ViewGroup) = InstallmentsNoteViewHolder(DataBindingUtil.inflate<InstallmentsNoteViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.installments_note_view_holder, parent, false))
    }
}
