package com.ellenia.direto.presenters

import com.ellenia.direto.extensions.toApiString
import com.ellenia.direto.utils.AppSettings
import app.listeners.ConditionalEmptyFunc
import rxutils.applySchedulers

internal class ReviewOrderPresenterCheckAddressAndGoToPaymentsClosure(private val presenter: ReviewOrderPresenter) : () -> Unit {
    override fun invoke() {
        presenter.runWhenAttached(ShowLoadingAction)
        presenter.pendingSubscription?.takeUnless { it.isUnsubscribed }?.unsubscribe()
        val address = presenter.cartWithItems?.cart?.address

        when {
            address == null -> presenter.runWhenAttached(NoAddressAction)
            address.isOutOfRange -> presenter.runWhenAttached(AddressOutOfRangeAction)
            else -> {
                val encodedStoreName = presenter.store?.encodedName ?: return
                val addressPayload = address.toPayload("address").apply {
                    presenter.cartWithItems?.cart?.scheduledDate?.toApiString()?.let {
                        put("scheduling", it)
                    }
                }
                presenter.pendingSubscription = presenter.application.webservices
                        .setAddressWithDefaults(
                                brand = AppSettings.instance.brand,
                                encodedStoreName = encodedStoreName,
                                payload = addressPayload
                        )
                        .applySchedulers()
                        .i(ConditionalEmptyFunc(presenter.isAddressChecked))
                        .subscribe(AddressSubscriber(presenter, address))
            }
        }
    }
}
