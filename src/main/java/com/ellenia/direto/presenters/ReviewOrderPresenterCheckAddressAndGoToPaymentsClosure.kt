/*
 * Starts the address check that comes before payment: it shows loading, cancels any earlier check,
 * then either hands off to ReviewOrderPresenterOnAboutToGoToPaymentClosure1x3 or sends the cart
 * address to the server. The reply goes to AddressSubscriber, which gets the address as it was
 * before the request.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.extensions.toApiString
import com.ellenia.direto.utils.AppSettings
import app.listeners.ConditionalEmptyFunc
import com.ellenia.direto.model.wrapper.AddressResponse
import rx.Observable
import rx.functions.Func1

internal class ReviewOrderPresenterCheckAddressAndGoToPaymentsClosure(private val presenter: ReviewOrderPresenter) : () -> Unit {
    override fun invoke() {
        presenter.runWhenAttached(ShowLoadingAction)
        // Only one check may be pending; without this, an earlier reply could also reach
        // AddressSubscriber.
        presenter.pendingSubscription?.takeUnless { it.isUnsubscribed }?.unsubscribe()
        val address = presenter.cartWithItems?.cart?.address

        when {
            address == null -> presenter.runWhenAttached(ReviewOrderPresenterOnAboutToGoToPaymentClosure1x3)
            // Only an explicit false takes this branch.
            address.isAvailable() == false -> presenter.runWhenAttached(ReviewOrderPresenterOnAboutToGoToPaymentClosure1x3)
            else -> {
                val encodedStoreName = presenter.store?.encodedName ?: return
                // The scheduling key is added only when the cart has a scheduled date.
                val addressPayload = address.toPayload("address").apply {
                    presenter.cartWithItems?.cart?.scheduledDate?.toApiString()?.let {
                        put("scheduling", it)
                    }
                }
                // The subscription is kept in pendingSubscription so the next call can cancel it.
                presenter.pendingSubscription = presenter.application.webservices
                        .setAddress(AppSettings.instance.brand, encodedStoreName, "", false, addressPayload)
                        .compose(DefaultSchedulers())
                        .flatMap(ConditionalEmptyFunc(presenter.isAddressChecked) as Func1<AddressResponse, Observable<AddressResponse>>)
                        .subscribe(AddressSubscriber(presenter, address))
            }
        }
    }
}
