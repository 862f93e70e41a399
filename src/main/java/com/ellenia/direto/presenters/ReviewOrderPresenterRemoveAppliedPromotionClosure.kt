/*
 * Puts the review-order voucher/rewards area back into its "nothing applied" state on a
 * ReviewOrderFragment. It shows the add section, wires its wrapper to ReviewOrderClickListener2
 * with code 9 and labels it according to hasRewards. When a context exists, it also tints the icon
 * gray, hides and empties both benefit texts, and re-registers the hasMemberPrompt observer. It
 * always finishes with hidePromotion and showAddOrRemove.
 */
package com.ellenia.direto.presenters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ellenia.direto.extensions.setTint
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.theReefLoungeBurger.R
import app.listeners2.ReviewOrderClickListener2
import app.listeners2.ReviewOrderObserver

internal class ReviewOrderPresenterRemoveAppliedPromotionClosure(private val hasRewards: Boolean) :
    Function1<ReviewOrderFragment, Unit> {
    override fun invoke(view: ReviewOrderFragment) {
        view.requireView().findViewById<View>(R.id.layoutAddVouchersOrRewards).visibility =
            View.VISIBLE
        view.requireView().findViewById<ConstraintLayout>(R.id.addVoucherOrRewardsWrapper)
            .setOnClickListener(ReviewOrderClickListener2(view, 9))
        view.requireView().findViewById<TextView>(R.id.vouchersOrRewards)
            .text =
            if (hasRewards) view.getString(R.string.vouchers_and_rewards) else view.getString(R.string.voucher)
        view.requireView().findViewById<TextView>(R.id.addOrRemove)
            .text = view.getString(R.string.add)
        val context = view.context
        if (context != null) {
            val color = ContextCompat.getColor(context, R.color.gray50)
            view.requireView().findViewById<ImageView>(R.id.rewardsIcon).setTint(color)
            view.requireView().findViewById<TextView>(R.id.benefitWarning).visibility = View.GONE
            // The text is emptied as well as hidden, so showing the view again later reveals no
            // old benefit text.
            view.requireView().findViewById<TextView>(R.id.benefitWarning).text = null
            view.requireView().findViewById<TextView>(R.id.appliedBenefit).visibility = View.GONE
            view.requireView().findViewById<TextView>(R.id.appliedBenefit).text = null
            // LiveData.removeObservers(owner) drops every observer bound to this fragment first,
            // so running this closure again does not stack duplicate observers.
            view.viewModel.hasMemberPrompt.removeObservers(view)
            view.viewModel.hasMemberPrompt.observe(view, ReviewOrderObserver(view, 1))
        }
        view.hidePromotion()
        view.showAddOrRemove()
    }
}
