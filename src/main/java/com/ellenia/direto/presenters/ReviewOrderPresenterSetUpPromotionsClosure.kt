/*
 * Chooses at most one promotion to show from the presenter's current cart, or clears the applied
 * one.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.RewardInfo

internal class ReviewOrderPresenterSetUpPromotionsClosure(private val presenter: ReviewOrderPresenter) :
    Function0<Unit> {
    override fun invoke() {
        val cart = presenter.cartWithItems?.cart
        val hasVoucher = cart?.voucher != null
        val hasLoyaltyReward = cart?.hasLoyaltyReward() ?: false
        val hasMemberGetMemberReward = cart?.hasMemberGetMemberReward() ?: false
        // The first true case wins, in the order voucher, loyalty, member-get-member. For example,
        // a cart with both a voucher and a loyalty reward applies only Voucher.
        when {
            hasVoucher -> {
                presenter.applyPromotion(RewardInfo.Promotion.Voucher)
            }
            hasLoyaltyReward -> {
                presenter.applyPromotion(RewardInfo.Promotion.Loyalty)
            }
            hasMemberGetMemberReward -> {
                presenter.applyPromotion(RewardInfo.Promotion.MemberGetMember)
            }
            else -> {
                // Reached when no promotion is found, including when cartWithItems or its cart is
                // null, since every flag then falls back to false.
                presenter.removeAppliedPromotion()
            }
        }
    }
}
