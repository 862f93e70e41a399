/*
 * Shows loyalty progress. bind swaps the view model, re-observes its progressData against the
 * hosting activity, and routes each emitted ProgressData into setupProgressBar, which rebuilds the
 * DoubleProgressBar markers. Tapping the wrapper calls FlutterHelper to start the loyalty program.
 */
package com.ellenia.direto.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.ellenia.direto.databinding.LoyaltyViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.viewmodel.LoyaltyViewModel
import com.ellenia.direto.widgets.DoubleProgressBar
import com.ellenia.theReefLoungeBurger.R

class LoyaltyViewHolder(
    private val binding: LoyaltyViewHolderBinding
) : BaseViewHolder<LoyaltyViewModel?>(binding.root) {

    companion object {
        fun create(parent: ViewGroup): LoyaltyViewHolder {
            val binding: LoyaltyViewHolderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.loyalty_view_holder,
                parent,
                false
            )
            return LoyaltyViewHolder(binding)
        }
    }

    /**
     * Positions are fractions of total. With total 10, commonSteps [5, 10] give bars at 0.5 and
     * 1.0, and a rewards entry with key 5 gives a circle at 0.5 carrying its value. The division
     * is done in floating point, so a total of 0 yields infinite or NaN positions rather than an
     * exception.
     */
    fun setupProgressBar(data: DoubleProgressBar.ProgressData) {
        itemView.findViewById<DoubleProgressBar>(R.id.progressBar).apply {
            // Existing markers are removed first, so repeated emissions do not stack duplicate
            // bars and circles.
            markers.forEach { removeView(it) }
            data.commonSteps.forEach {
                this.addPromotionBar(it.toDouble() / data.total)
            }
            data.rewardsSteps.forEach {
                this.addPromotionCircle(it.key.toDouble() / data.total, it.value)
            }
            progressPercent = data.progress
            subProgressPercent = data.subProgress
        }
    }

    override fun bind(data: LoyaltyViewModel?) {
        itemView.findActivity()?.let { binding.viewModel?.progressData?.removeObservers(it) }
        binding.viewModel = data
        itemView.findActivity()?.let { activity ->
            data?.progressData?.observe(activity, Observer { setupProgressBar(it) })
        }
        itemView.findActivity()?.let { activity ->
            itemView.findViewById<ConstraintLayout>(R.id.loyaltyWrapper).setOnClickListener {
                FlutterHelper.getInstance().startLoyaltyProgram(activity, "promotion")
            }
        }
    }
}
