/*
 * Handles the server's reply to the address check started by
 * ReviewOrderPresenterCheckAddressAndGoToPaymentsClosure and picks the next step. Every outcome is
 * handed to presenter.runWhenAttached as a fragment action: go on to payment, warn that the
 * delivery fee changed, or show an error snackbar. The choice compares the fee the server returns
 * with the fee on the address the check started from, and a free-delivery cart skips that
 * comparison.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.utils.OnNextSubscriber

class AddressSubscriber(
        private val presenter: ReviewOrderPresenter,
        private val address: Address
) : OnNextSubscriber<AddressResponse>() {
    /**
     * A failed request runs the presenter's error closure first and ResetAction second.
     */
    override fun onError(ex: Throwable) {
        super.onError(ex)
        presenter.runWhenAttached(ReviewOrderPresenterCheckAddressAndGoToPaymentsOnErrorClosure1x5x1(presenter))
        presenter.runWhenAttached(ResetAction)
    }

    override fun onNext(response: AddressResponse) {
        // Loading is hidden first, so it is cleared even when the cart check below returns early
        // and nothing else happens.
        presenter.runWhenAttached(HideLoadingAction)
        val errorMessage = TextHelper.firstNonEmpty(response.message)
        val upstream = response.data?.address
        val upstreamDeliveryFee = upstream?.deliveryFee
        val currentDeliveryFee = address.deliveryFee
        val cart = presenter.cartWithItems ?: return
        val minimumAmountForDelivery = presenter.store?.settings?.amount ?: 0.0
        val isCartOnFreeDelivery = cart.isFreeDelivery(minimumAmountForDelivery)
        when (response.statusType) {
            // Branches are tried in order; matching fees (compared with the fee type's equals) or
            // a cart that is free at the store minimum go straight to payment, whatever the fees
            // are.
            BaseResponseOld.Status.Success -> when {
                // A success that carries no fee is treated like a failure: the server message if
                // there is one, else the generic error.
                upstreamDeliveryFee == null -> when {
                    errorMessage.isNotEmpty() -> presenter.runWhenAttached(ShowSnackbarMessageAction(errorMessage))
                    else -> presenter.runWhenAttached(ShowGenericErrorAction(presenter))
                }
                (currentDeliveryFee != null && upstreamDeliveryFee == currentDeliveryFee) || isCartOnFreeDelivery ->
                    presenter.runWhenAttached(ProceedToPaymentAction)
                else -> {
                    // A missing stored fee counts as 0.0, so an address that had no fee and now
                    // gets one worth 4.0 shows 0.0 changing to 4.0.
                    val previousFee = currentDeliveryFee
                            ?.calculateFee(presenter.cartTotal, cart.cart?.scheduledDate)
                            ?: 0.0
                    val currentFee = upstreamDeliveryFee
                            .calculateFee(presenter.cartTotal, cart.cart?.scheduledDate)
                    // upstream!! cannot throw here, because upstreamDeliveryFee was read from
                    // upstream and is non-null in this branch.
                    val newAddress = address.copy(
                            id = upstream!!.id,
                            simpleFormattedAddress = upstream.simpleFormattedAddress,
                            deliveryFee = upstreamDeliveryFee
                    )
                    when {
                        // Fee objects can differ while their computed amounts match; then the user
                        // is not asked and the fallback goes to payment.
                        previousFee != currentFee -> {
                            val f1 = TextHelper.formatCurrency(presenter.application, previousFee)
                            val f2 = TextHelper.formatCurrency(presenter.application, currentFee)
                            presenter.runWhenAttached(
                                    DeliveryFeeChangedAction(
                                            previous = f1,
                                            current = f2,
                                            presenter = presenter,
                                            address = newAddress
                                    )
                            )
                        }
                        else -> presenter.runWhenAttached(ProceedToPaymentFallbackAction)
                    }
                }
            }
            else -> when {
                errorMessage.isNotEmpty() -> presenter.runWhenAttached(ShowSnackbarMessageAction(errorMessage))
                else -> presenter.runWhenAttached(ShowGenericErrorAction(presenter))
            }
        }
    }
}
