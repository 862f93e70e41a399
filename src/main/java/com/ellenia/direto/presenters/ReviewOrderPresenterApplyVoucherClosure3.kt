package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Voucher

// The voucher was kept in the cart without being applied: shows its conditions
internal class ReviewOrderPresenterApplyVoucherClosure3(
    private val voucher: Voucher,
    private val presenter: ReviewOrderPresenter
) : (Cart?) -> Unit {
    override fun invoke(cart: Cart?) {
        presenter.runWhenAttached(ReviewOrderPresenterApplyVoucherClosure4(voucher.title, voucher.conditionsText.orEmpty()))
    }
}
