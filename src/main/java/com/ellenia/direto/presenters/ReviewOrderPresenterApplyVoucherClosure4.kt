package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

// Shows the voucher as not applied, with the conditions it misses
internal class ReviewOrderPresenterApplyVoucherClosure4(
    private val title: String?,
    private val conditionsText: String
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.showRewardNotApplied(false, title.orEmpty(), conditionsText)
    }
}
