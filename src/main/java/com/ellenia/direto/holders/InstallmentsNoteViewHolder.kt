package com.ellenia.direto.holders

import com.ellenia.direto.databinding.InstallmentsNoteViewHolderBinding
import com.ellenia.direto.viewmodel.InstallmentsNoteViewModel

class InstallmentsNoteViewHolder(private val binding: InstallmentsNoteViewHolderBinding) : BaseViewHolder<InstallmentsNoteViewModel>(binding.root) {

    override fun bind(viewModel: InstallmentsNoteViewModel) {
        binding.viewModel = viewModel
    }

    companion object
}
