package com.ellenia.direto.holders

import com.ellenia.direto.databinding.PromotionPeriodSixHoursViewHolderBinding
import com.ellenia.direto.viewmodel.PromotionPeriodSixHoursViewModel

class PromotionPeriodSixHoursViewHolder(val viewBinding: PromotionPeriodSixHoursViewHolderBinding) :
        BaseViewHolder<PromotionPeriodSixHoursViewModel?>(viewBinding.root) {

    override fun bind(model: PromotionPeriodSixHoursViewModel?) {
        viewBinding.viewModel = model
    }

    companion object
}
