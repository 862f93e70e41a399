/*
 * Removes a loyalty reward from the presenter's cart. When one is present, it clears the cart's
 * field and asks the repository to delete the promotion, and onComplete then runs from that
 * callback. Otherwise onComplete runs at once.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterRemoveAppliedLoyaltyProgramClosure(
    private val presenter: ReviewOrderPresenter,
    private val promotionId: Long,
    private val onComplete: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        val cart = presenter.cartWithItems?.cart
        if (cart?.hasLoyaltyReward() == true) {
            cart.loyaltyProgramReward = null
            presenter.cartRepository.deleteLoyalty(promotionId, CompleteLoyaltyRemoval(onComplete))
        } else {
            onComplete?.invoke()
        }
    }
}
