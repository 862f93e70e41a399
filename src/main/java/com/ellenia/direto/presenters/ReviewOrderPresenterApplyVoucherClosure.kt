package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

// Shows the applied voucher on the review screen
internal class ReviewOrderPresenterApplyVoucherClosure(
    private val isShipping: Boolean,
    private val rewardCode: String?,
    private val voucherCode: String?,
    private val orderId: String
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.showBenefitApplied(true, isShipping, rewardCode.orEmpty(), false, orderId, voucherCode)
    }
}
