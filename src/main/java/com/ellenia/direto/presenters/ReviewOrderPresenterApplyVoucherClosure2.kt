package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Voucher

// Once the voucher is applied to the cart, shows it as applied
internal class ReviewOrderPresenterApplyVoucherClosure2(
    private val voucher: Voucher,
    private val presenter: ReviewOrderPresenter
) : (Cart?) -> Unit {
    override fun invoke(cart: Cart?) {
        presenter.runWhenAttached(ReviewOrderPresenterApplyVoucherClosure(
            voucher.isShipping(), voucher.title, voucher.typeLabel, presenter.cartWithItems?.summaryText.orEmpty()))
    }
}
