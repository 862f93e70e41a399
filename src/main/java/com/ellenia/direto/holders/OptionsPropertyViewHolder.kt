package com.ellenia.direto.holders

import app.observers.ViewUpdateObserver
import androidx.lifecycle.Observer
import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.OptionsPropertyViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.OptionsPropertyViewModel

class OptionsPropertyViewHolder(val binding: OptionsPropertyViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {

    private var unbindObservers: (() -> Unit)? = null

    override fun bind(item: Any?) {
        item as OptionsPropertyViewModel?
        binding.viewModel = item
        unbindObservers?.invoke()
        unbindObservers = null
        itemView.findActivity()?.run {
            val state = item?.statusState ?: return@run
            val invalidate = Observer<Any?> {
                binding.invalidateAll()
            }
            val update = ViewUpdateObserver(this@OptionsPropertyViewHolder, 6)
            state.observe(this, invalidate)
            state.observe(this, update)
            unbindObservers = {
                state.removeObserver(invalidate)
                state.removeObserver(update)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = OptionsPropertyViewHolder(DataBindingUtil.inflate<OptionsPropertyViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.options_property_view_holder, parent, false))
    }
}
