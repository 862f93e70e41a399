/*
 * Applies, requests or removes the cart's voucher depending on the code given. With no code, a
 * voucher already on the cart is applied again without a request; with no code and no cart
 * voucher, the applied voucher is removed for the store id in AppSettings.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.toApiString
import com.ellenia.direto.model.entity.Voucher
import com.ellenia.direto.utils.AppSettings

internal class ReviewOrderPresenterLoadVoucherClosure(
        private val presenter: ReviewOrderPresenter,
        private val code: String?,
        private val showProgress: Boolean
) : () -> Unit {
    override fun invoke() {
        val voucher: Voucher? = presenter.cartWithItems?.cart?.voucher
        when {
            code.isNullOrEmpty() && voucher != null -> presenter.applyVoucher(voucher)
            !code.isNullOrEmpty() -> {
                // Items without an id are dropped from the list sent with the code.
                val ids = presenter.cartWithItems
                        ?.buildItemList()
                        ?.mapNotNull { it.id }
                        ?: emptyList()
                val scheduledDate = presenter.cartWithItems?.cart?.scheduledDate?.toApiString()
                val cartTotal = presenter.cartWithItems?.computeSubtotal().toString()
                val settings = AppSettings.instance
                // Without a store in AppSettings no request is made; the store here comes from
                // AppSettings, not from the presenter.
                val store = settings.store ?: return
                // The reply goes to ReviewOrderPresenterRequestVoucherClosure along with
                // showProgress.
                presenter.subscription = DeliveryApplication.instance.webservices
                        .voucherCode(settings.brand, store, code, cartTotal, ids, scheduledDate)
                        .compose(DefaultSchedulers())
                        .subscribe(ReviewOrderPresenterRequestVoucherClosure(presenter, showProgress))
            }
            else -> presenter.removeAppliedVoucher(AppSettings.instance.storeId)
        }
    }
}
