/*
 * Supplies a placeholder row that inflates the dummy_view_holder layout and binds nothing, so any
 * BaseViewModel, or null, can be handed to it.
 */
package com.ellenia.direto.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ellenia.direto.databinding.DummyViewHolderBinding
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.theReefLoungeBurger.R

class DummyViewHolder(
    binding: DummyViewHolderBinding
) : BaseViewHolder<BaseViewModel?>(binding.root) {

    companion object {
        /**
         * Inflates without attaching to the parent, because the RecyclerView adds the returned
         * holder's view itself.
         */
        fun create(parent: ViewGroup): DummyViewHolder {
            val binding: DummyViewHolderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.dummy_view_holder,
                parent,
                false
            )
            return DummyViewHolder(binding)
        }
    }

    override fun bind(data: BaseViewModel?) {
        // Nothing to bind
    }
}
