/*
 * Binds one selectable option and keeps its radio button in step with two LiveData fields of the
 * view model. activeState drives the checked state, and the first flag of countState joins it in
 * deciding whether the button is enabled. bind registers observers with the activity, and unbind
 * removes every observer that activity holds on both fields.
 */
package com.ellenia.direto.holders

import app.callbacks2.OptionStateObserver
import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.OptionViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.OptionViewModel

class OptionViewHolder(val binding: OptionViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {

    override fun bind(item: Any?) {
        item as OptionViewModel?
        binding.viewModel = item
        itemView.findActivity()?.run {
            binding.viewModel?.activeState?.observe(this) {
                // A null state counts as unchecked.
                binding.radioSelectionView.isChecked = it ?: false
                // Enabled unless the option is unchecked and the count flag is false, which equals
                // checked OR flag. Unchecked with flag false disables the button; checked with
                // flag false keeps it enabled.
                binding.radioSelectionView.isEnabled =
                    !(!(it ?: false) && !(binding.viewModel?.countState?.value?.first ?: false))
            }
            // Applies the same enabled rule when the count changes, reading the current
            // activeState value with null taken as false.
            binding.viewModel?.countState?.observe(this) {
                binding.radioSelectionView.isEnabled =
                    !(!it.first && !(binding.viewModel?.activeState?.value ?: false))
            }
            // Two more observers receive this holder, one with index 0 on the active field and one
            // with index 1 on the count field.
            binding.viewModel?.activeState?.observe(this, OptionStateObserver(this@OptionViewHolder, 0))
            binding.viewModel?.countState?.observe(this, OptionStateObserver(this@OptionViewHolder, 1))
        }
    }

    /**
     * Works on whatever model is bound at that moment, so it must run before the binding's model
     * is replaced.
     */
    override fun unbind() {
        itemView.findActivity()?.let { activity ->
            binding.viewModel?.countState?.let { countState ->
                countState.removeObservers(activity)
            }
            binding.viewModel?.activeState?.let { activeState ->
                activeState.removeObservers(activity)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = OptionViewHolder(DataBindingUtil.inflate<OptionViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.option_view_holder, parent, false))
    }
}
