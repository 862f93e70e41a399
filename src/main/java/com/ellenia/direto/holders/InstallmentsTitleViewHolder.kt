/*
 * Row holder for InstallmentsTitleViewModel. create inflates installments_title_view_holder
 * without attaching it to the parent, and bind only assigns the model to the binding, whose layout
 * expressions render it once pending bindings run.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.InstallmentsTitleViewHolderBinding
import com.ellenia.direto.viewmodel.InstallmentsTitleViewModel

class InstallmentsTitleViewHolder(
    private val binding: InstallmentsTitleViewHolderBinding
) : BaseViewHolder<InstallmentsTitleViewModel>(binding.root) {

    override fun bind(viewModel: InstallmentsTitleViewModel) {
        binding.viewModel = viewModel
    }

    companion object {
        fun create(parent: ViewGroup) = InstallmentsTitleViewHolder(DataBindingUtil.inflate<InstallmentsTitleViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.installments_title_view_holder, parent, false))
    }
}
