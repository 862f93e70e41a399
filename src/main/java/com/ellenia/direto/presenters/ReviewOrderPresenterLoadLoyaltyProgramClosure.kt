/*
 * Chooses a loyalty reward and applies it through the presenter: if rewardId fails isNonZero and
 * the cart already has a reward, that reward is reused, else rewardId is looked up in the loyalty
 * program; no reward means nothing is applied.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.extensions.isNonZero

internal class ReviewOrderPresenterLoadLoyaltyProgramClosure(
        private val presenter: ReviewOrderPresenter,
        private val rewardId: Long?
) : () -> Unit {
    override fun invoke() {
        val appliedReward = presenter.cartWithItems?.cart?.loyaltyProgramReward
        val reward = when {
            !rewardId.isNonZero && appliedReward != null -> appliedReward
            else -> presenter.loyaltyProgram?.getRewardById(rewardId)
        }
        reward?.let { presenter.applyLoyaltyProgram(it) }
    }
}
