package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

// Shows the applied loyalty reward on the review screen
internal class ReviewOrderPresenterApplyLoyaltyProgramClosure(
    private val isFreeShipping: Boolean,
    private val currentValue: String,
    private val isProgressive: Boolean,
    private val rewardCode: String,
    private val orderId: String
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.showBenefitApplied(false, isFreeShipping, rewardCode, isProgressive, orderId, currentValue)
    }
}
