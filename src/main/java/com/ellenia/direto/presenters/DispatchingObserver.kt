package com.ellenia.direto.presenters

import androidx.lifecycle.Observer
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.User

class DispatchingObserver(private val target: SimplePresenter<*>, private val kind: Int) : Observer<Any?> {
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
                target.billingAddress = cardAddress ?: freshAddress
                target.useLastAddress = cardAddress?.isComplete() ?: true

                val complete = target.billingAddress?.isComplete() ?: true
                val selectedCard: Card = target.selectedCard
                val cardComplete = selectedCard.billingAddress?.isComplete() ?: true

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
                presenter.userSubject.onNext(user)
            }
        }
    }
}
