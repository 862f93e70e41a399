package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Reward

// Once the reward is stored in the cart, shows it as applied
internal class ReviewOrderPresenterApplyMemberGetMemberClosure2(
    private val presenter: ReviewOrderPresenter,
    private val reward: Reward
) : (Cart?) -> Unit {
    override fun invoke(cart: Cart?) {
        presenter.runWhenAttached(ReviewOrderPresenterApplyMemberGetMemberClosure(
            reward.rewardType == Reward.RewardType.FreeShipping, reward.benefitText.orEmpty(),
            reward.labelText.orEmpty(), presenter.cartWithItems?.summaryText.orEmpty()))
    }
}
