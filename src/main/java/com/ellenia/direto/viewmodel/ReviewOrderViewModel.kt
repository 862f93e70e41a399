/*
 * Builds the order review rows from the current store's cart and keeps them in step with
 * promotions. Whenever the store LiveData emits, the cart source switches to a new cart query.
 * Each cart emission becomes order summary rows and an item count. A promotion change only re-sets
 * the current cart list so its observers are notified again, while hasMemberPrompt maps promotions
 * to a reward count.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.PromotionsRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.OrderSummaryData

class ReviewOrderViewModel : BaseViewModel() {

  val cartLiveData = MutableLiveData<List<OrderSummaryData>>()
  val cartItemCountLiveData = MutableLiveData<Int>()

  private val cartRepository by lazy { CartRepository() }
  /**
   * storeId is read on every store emission rather than once, so the cart query follows the
   * selected store.
   */
  private val cartLiveDataSource by lazy { Transformations.switchMap(StoreRepository().getLiveByName()) { cartRepository.getCartWithItemsLiveData(AppSettings.getInstance().storeId) } }
  /**
   * Items whose buildItem returns null are dropped, so 3 cart items with one that can't be built
   * give a count of 2. A null cart or no items posts an empty list and 0.
   */
  private val cartObserver by lazy { Observer<CartWithItems?> { cart ->
    val items = cart?.items?.mapNotNull { it.buildItem()?.toOrderSummaryData(cart.cart?.address?.isTakeout == true, cart.cart?.scheduledDate) }
    if (items.isNullOrEmpty()) {
      cartLiveData.postValue(emptyList())
      cartItemCountLiveData.postValue(0)

    } else {
      cartLiveData.postValue(items)

      cartItemCountLiveData.postValue(items.size)
    }
  } }

  private val promotionsRepository by lazy { PromotionsRepository() }
  val promotionsLiveDataSource by lazy { promotionsRepository.findPromotions(AppSettings.getInstance().storeId) }
  // number of active rewards (loyalty and member-get-member) of the store's promotions
  val hasMemberPrompt by lazy { Transformations.map(promotionsLiveDataSource) { it?.countActiveRewards(true) ?: 0 } }
  val promotionsObserver by lazy { Observer<Any?> {
    cartLiveData.value?.let { cartLiveData.value = it }
  } }

  override fun detachObservers() {
    cartLiveDataSource.removeObserver(cartObserver)
    promotionsLiveDataSource.removeObserver(promotionsObserver)
  }

  override fun attachObservers(activity: Activity?, intent: Bundle?) {
    cartLiveDataSource.observeForever(cartObserver)
    promotionsLiveDataSource.observeForever(promotionsObserver)
  }
}
