package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

// Shows the applied member-get-member reward on the review screen
internal class ReviewOrderPresenterApplyMemberGetMemberClosure(
    private val isFreeShipping: Boolean,
    private val currentValue: String,
    private val rewardCode: String,
    private val orderId: String
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.showBenefitApplied(false, isFreeShipping, rewardCode, true, orderId, currentValue)
    }
}
