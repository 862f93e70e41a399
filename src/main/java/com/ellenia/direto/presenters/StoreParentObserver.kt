/*
 * Reacts to LiveData values for a StoreParentPresenter, where type says what the value is: 0 a
 * cart, 1 an order, 2 promotions, 3 a basic store, 4 a string, and any other value a user. Each
 * branch casts the value, and most branches queue a closure through runWhenAttached so view
 * updates wait for an attached view.
 */
package com.ellenia.direto.presenters

import androidx.lifecycle.Observer
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.utils.AppSettings

class StoreParentObserver(val presenter: StoreParentPresenter, val type: Int) :
    Observer<Any> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val cart = t as CartWithItems?
                // Total number of units across all cart items
                val count = cart?.items?.fold(0) { acc, itemWithProperties ->
                    acc + (itemWithProperties.item?.amount ?: 0)
                } ?: 0
                presenter.runWhenAttached(StoreParentPresenterUpdateCartButtonClosure(count))
            }
            // Null orders are dropped.
            1 -> (t as Order?)?.let { presenter.runWhenAttached(StoreParentPresenterLastOrderObserverClosure1x1(it)) }
            2 -> {
                val promotions = t as Promotions?
                if (promotions?.loyalty != null || promotions?.memberGetMember != null) {
                    presenter.runWhenAttached(StoreParentPresenterRequestPromotionsClosure2x2)
                    // Promotions cannot be null here, because the condition above needs one of its
                    // fields to be non-null.
                    val count = promotions!!.countActiveRewards(false)
                    presenter.runWhenAttached(StoreParentPresenterRequestPromotionsClosure2x3(count))
                } else {
                    presenter.runWhenAttached(StoreParentPresenterRequestPromotionsClosure2x1)
                }
            }
            3 -> {
                // Only a store whose encodedName matches the store in AppSettings reaches
                // onGotBasicStore, and other stores or null are ignored.
                val store = t as BasicStore?
                if (store != null && AppSettings.getInstance().store == store.encodedName) {
                    presenter.onGotBasicStore(store)
                }
            }
            4 -> presenter.runWhenAttached(StoreParentPresenterOnCreateClosure1x1(t as String?))
            else -> {
                // A non-null user who is logged in subscribes to the AppSettings store topic and
                // requests promotions before the user closure is queued, while a null user or a
                // logged-out state queues the other closure instead.
                val user = t as User?
                if (user != null && presenter.userRepository.isLoggedIn) {
                    presenter.subscribeToStoreTopic(AppSettings.getInstance().storeId)
                    presenter.requestPromotions()
                    presenter.runWhenAttached(StoreParentPresenterSetUpUserObserverClosure1x1(user))
                } else {
                    presenter.runWhenAttached(StoreParentPresenterSetUpUserObserverClosure1x2)
                }
            }
        }
    }
}
