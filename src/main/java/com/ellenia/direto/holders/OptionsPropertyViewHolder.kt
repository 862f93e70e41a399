/*
 * Binds one option property row and redraws its whole binding whenever the model's statusState
 * changes. Before the new model is set, the activity's observers on the previous model's
 * statusState are removed. Two observers are then added on the new model: one that calls
 * invalidateAll and a ViewUpdateObserver given this holder and the number 6.
 */
package com.ellenia.direto.holders

import app.observers.ViewUpdateObserver
import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.OptionsPropertyViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.OptionsPropertyViewModel

class OptionsPropertyViewHolder(val binding: OptionsPropertyViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {

    override fun bind(item: Any?) {
        item as OptionsPropertyViewModel?
        itemView.findActivity()?.let { binding.viewModel?.statusState?.removeObservers(it) }
        binding.viewModel = item
        itemView.findActivity()?.run {
            item?.statusState?.observe(this) {
                // invalidateAll makes data binding re-evaluate every expression in the layout on
                // its next pass, not just those that read statusState.
                binding.invalidateAll()
            }
            item?.statusState?.observe(this, ViewUpdateObserver(this@OptionsPropertyViewHolder, 6))
        }
    }

    companion object {
        fun create(parent: ViewGroup) = OptionsPropertyViewHolder(DataBindingUtil.inflate<OptionsPropertyViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.options_property_view_holder, parent, false))
    }
}
