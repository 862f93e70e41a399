/*
 * Forwards LiveData changes to one of four presenters, chosen by the kind code given at
 * construction: 0 for login, 1 for the card's billing address, 2 for the delivery-fees store, and
 * any other value for additional user info. Each branch casts both the target and the emitted
 * value to its own types, so a kind that does not match the target fails with a ClassCastException
 * on the first change.
 */
package com.ellenia.direto.presenters

import android.view.View
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.User
import kotlinx.android.synthetic.main.fragment_card_selected.*

class DispatchingObserver(private val target: SimplePresenter<*>, private val kind: Int) : Observer<Any?> {
    // billing address states of the card screen (kind 1)
    private val cardNoAddressAction: (CardSelectedFragment) -> Unit = {
        it.finishOrderBtn.isEnabled = false
        it.billingAddressTitle.visibility = View.VISIBLE
        it.billingAddressCheckbox.visibility = View.GONE
    }
    // Casts the target field and reads billingAddress when the action runs, so it only fits the
    // kind 1 branch.
    private val cardFullyLoadedAction: (CardSelectedFragment) -> Unit = {
        it.finishOrderBtn.isEnabled = true
        it.showBillingAddress((target as CardSelectedPresenter).billingAddress?.formattedAddress)
    }
    private fun cardSelectedAction(target: CardSelectedPresenter): (CardSelectedFragment) -> Unit = {
        it.billingAddressCheckbox.visibility = View.VISIBLE
        it.showBillingAddress(target.billingAddress?.formattedAddress)
    }

    override fun onChanged(obj: Any?) {
        when (kind) {
            0 -> {
                val target = target as LoginPresenter
                val user = obj as User?

                if (user != null) {
                    target.runWhenAttached(LoginPresenterOnLoginClosure6x1x1x1())
                }
            }
            1 -> {
                val target = target as CardSelectedPresenter
                val freshAddress = obj as Address?
                val cardAddress = target.cardAddress
                // The card's own address takes precedence, and the observed address is used only
                // when the card has none.
                target.billingAddress = cardAddress ?: freshAddress
                target.useLastAddress = cardAddress?.isComplete() ?: true

                // A null address counts as complete, so with no card address and no observed one
                // the fully-loaded branch runs and shows a null address.
                val complete = target.billingAddress?.isComplete() ?: true
                val selectedCard: Card = target.selectedCard
                val cardComplete = selectedCard.billingAddress?.isComplete() ?: true

                // Example: the selected card holds an incomplete address, so cardComplete is false
                // and the finish button is disabled whatever the observed address holds.
                if (!cardComplete) {
                    target.runWhenAttached(cardNoAddressAction)
                } else if (complete) {
                    target.runWhenAttached(cardFullyLoadedAction)
                } else {
                    target.runWhenAttached(cardSelectedAction(target))
                }
            }
            2 -> {
                val presenter = target as DeliveryFeesMapPresenter
                val store = obj as BasicStore?

                if (store != null) {
                    presenter.requestDeliveryFees(store)
                }
            }
            else -> {
                val presenter = target as FillAdditionalUserInfoPresenter
                val user = obj as User?
                presenter.user = user
                // Null users are stored and forwarded here, while branches 0 and 2 ignore null.
                presenter.userSubject.onNext(user)
            }
        }
    }
}
