package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Reward

// Once the reward is stored in the cart, shows it as applied
internal class ReviewOrderPresenterApplyLoyaltyProgramClosure2(
    private val presenter: ReviewOrderPresenter,
    private val reward: Reward,
    private val isProgressive: Boolean
) : (Cart?) -> Unit {
    override fun invoke(cart: Cart?) {
        presenter.runWhenAttached(ReviewOrderPresenterApplyLoyaltyProgramClosure(
            reward.rewardType == Reward.RewardType.FreeShipping, reward.benefitText.orEmpty(), isProgressive,
            reward.labelText.orEmpty(), presenter.cartWithItems?.summaryText.orEmpty()))
    }
}
