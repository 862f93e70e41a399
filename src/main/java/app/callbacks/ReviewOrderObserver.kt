/*
 * Feeds the review-order view model from one of two sources, chosen by type. Type 0 turns cart
 * contents into order summaries, and any other type counts the active promotion rewards.
 */
package app.callbacks

import androidx.lifecycle.Observer
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.viewmodel.ReviewOrderViewModel
import com.ellenia.direto.viewmodel.data.OrderSummaryData

class ReviewOrderObserver(val viewModel: ReviewOrderViewModel,
                          private val type: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {

        when(type) {
            // 0: cart contents, otherwise: promotions
            0 -> {
                // Items whose buildItem returns null are dropped. Each summary gets the cart's
                // deliverability, false when unknown, and its scheduled date.
                val cartWithItems = t as CartWithItems?
                val orders = cartWithItems?.items?.mapNotNull { orderRelation ->
                    orderRelation.buildItem()
                            ?.toOrderSummaryData(
                                    cartWithItems.cart?.address?.isDeliverable ?: false,
                                    cartWithItems.cart?.scheduledDate
                            )
                }

                // A null cart or item list posts an empty list rather than null.
                viewModel.cartLiveData.postValue(orders ?: emptyList<OrderSummaryData>())

            }

            else -> {
                // A null Promotions object posts a null count.
                val rewards =  t as Promotions?

                viewModel.cartItemCountLiveData.postValue(rewards?.countActiveRewards(true))

            }
        }


    }
}
