/*
 * Binds an options group header and drives its arrow from two LiveData fields of the view model.
 * Each bind removes the activity's observers from the previous model's enabledState and
 * descriptionText. It then sets the new model and observes the same two fields on it, so a
 * recycled header reacts only to its current model.
 */
package com.ellenia.direto.holders

import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.OptionsHeaderViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.OptionsHeaderViewModel
import com.ellenia.direto.widgets.ArrowView
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.theReefLoungeBurger.R

class OptionsHeaderViewHolder(val binding: OptionsHeaderViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {

    override fun bind(item: Any?) {
        item as OptionsHeaderViewModel?
        itemView.findActivity()?.let { activity ->
            binding.viewModel?.run { enabledState.removeObservers(activity); descriptionText.removeObservers(activity) }
        }
        binding.viewModel = item
        itemView.findActivity()?.run {
            // True points the arrow down, hides its line and calls runArrowChange; false sets it
            // not down with the line visible and does not call runArrowChange.
            binding.viewModel?.enabledState?.observe(this) { enabled ->
                itemView.findViewById<ArrowView>(R.id.arrowView).isArrowDown = enabled
                itemView.findViewById<ArrowView>(R.id.arrowView).isLineVisible = !enabled
                if (enabled) {
                    itemView.findViewById<ArrowView>(R.id.arrowView).runArrowChange()
                }
            }
            binding.viewModel?.descriptionText?.observe(this) { description ->
                if (itemView.findViewById<DeliveryTextView>(R.id.title).text.toString() != description) {
                    itemView.findViewById<ArrowView>(R.id.arrowView).runArrowChange()
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = OptionsHeaderViewHolder(DataBindingUtil.inflate<OptionsHeaderViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.options_header_view_holder, parent, false))
    }
}
