/*
 * Removes a member-get-member reward from the presenter's cart. When one is present, it clears the
 * cart's field and asks the repository to delete it by id, and onComplete then runs from that
 * callback. Otherwise onComplete runs immediately.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterRemoveAppliedMemberGetMemberClosure(
    private val presenter: ReviewOrderPresenter,
    private val memberGetMemberId: Long,
    private val onComplete: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        val cart = presenter.cartWithItems?.cart
        if (cart?.hasMemberGetMemberReward() == true) {
            cart.memberGetMemberReward = null
            presenter.cartRepository.deleteMemberGetMember(memberGetMemberId, CompleteMemberGetMemberRemoval(onComplete))
        } else {
            onComplete?.invoke()
        }
    }
}
