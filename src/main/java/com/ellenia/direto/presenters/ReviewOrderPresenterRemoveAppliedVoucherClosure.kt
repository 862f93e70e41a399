/*
 * Drops the cart's voucher locally, then asks the repository to remove it; onDone runs in either
 * case.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterRemoveAppliedVoucherClosure(
    private val presenter: ReviewOrderPresenter,
    private val voucherId: Long,
    private val onDone: (() -> Unit)?
) : (() -> Unit) {
    override fun invoke() {
        val voucher = presenter.cartWithItems?.cart?.voucher
        if (voucher != null) {
            // The local voucher is cleared before the repository call returns, not in its
            // callback.
            presenter.cartWithItems?.cart?.voucher = null
            presenter.cartRepository.removeVoucher(voucherId) { onDone?.invoke() }
        }
        else {
            // With no voucher on the cart, no repository call is made and the callback fires at
            // once.
            onDone?.invoke()
        }
    }
}
