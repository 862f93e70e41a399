/*
 * Wraps a data-binding row layout in a holder for a PromotionPeriodSixHoursViewModel. create
 * inflates the layout from the parent's context without attaching it to the parent, and bind
 * passes the model, which may be null, straight to the binding.
 */
package com.ellenia.direto.holders

import com.ellenia.theReefLoungeBurger.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater
import com.ellenia.direto.databinding.PromotionPeriodSixHoursViewHolderBinding
import com.ellenia.direto.viewmodel.PromotionPeriodSixHoursViewModel

class PromotionPeriodSixHoursViewHolder(val viewBinding: PromotionPeriodSixHoursViewHolderBinding) :
        BaseViewHolder<PromotionPeriodSixHoursViewModel?>(viewBinding.root) {

    override fun bind(model: PromotionPeriodSixHoursViewModel?) {
        viewBinding.setViewModel(model)
    }

    companion object {
        fun create(parent: ViewGroup) = PromotionPeriodSixHoursViewHolder(DataBindingUtil.inflate<PromotionPeriodSixHoursViewHolderBinding>(LayoutInflater.from(parent.context), R.layout.promotion_period_six_hours_view_holder, parent, false))
    }
}
