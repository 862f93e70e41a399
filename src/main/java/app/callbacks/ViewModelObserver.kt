/*
 * LiveData observer whose kind picks which of three view models it updates from the observed
 * value. Kind 0 merges a fresh order list into the status fields of orders already shown in
 * LastOrdersViewModel. Kind 1 works out the badge, label, highlight, expansion and rating of a
 * menu item from its supply, its availability at the cart's scheduled date and its featured type.
 * Any other kind turns a Promotions value into empty, loyalty snack bar and content states. A
 * wrong view model or value type fails with ClassCastException.
 */
package app.callbacks

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.LastOrdersViewModel
import com.ellenia.direto.viewmodel.MenuItemViewModel
import com.ellenia.direto.viewmodel.PromotionsViewModel
import com.ellenia.direto.viewmodel.data.LastOrdersData
import com.ellenia.direto.viewmodel.data.LoyaltyProgramSnackBarData
import com.ellenia.theReefLoungeBurger.R
import java.util.ArrayList
import java.util.Calendar

class ViewModelObserver(private val viewModel: BaseViewModel,
                        private val kind: Int) : Observer<Any> {

    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val vm = viewModel as LastOrdersViewModel
                // Incoming orders that are not already displayed are ignored, and a null id is
                // matched as 0.
                val orders = data as List<Order>
                val indicesToRefresh = ArrayList<Int>()
                val ordersToUpdate = mutableMapOf<Int, Order>()

                orders.forEach { order ->
                    val orderId = order.id ?: 0L

                    val orderIndex = vm.displayedData.indexOfFirst {
                        it is LastOrdersData.OrderInfo && it.id == orderId
                    }

                    if (orderIndex != -1) {
                        val data = vm.displayedData[orderIndex] as LastOrdersData.OrderInfo
                        // Only a changed status counts, so unchanged orders leave both collections
                        // untouched. A repeated id keeps the last order in the map but adds its
                        // index twice.
                        if (data.status != order.status) {
                            ordersToUpdate[orderIndex] = order
                            indicesToRefresh.add(orderIndex)
                        }
                    }
                }

                // For example, a non-order entry at index 0 and order 7 Ready at index 1, with
                // incoming order 7 Scheduled, give ordersToUpdate {1: order}. The status text then
                // becomes the waiting text, and pageIds receives [1].
                if (ordersToUpdate.isNotEmpty()) {
                    ordersToUpdate.entries.forEach { entry ->
                        val (index, order) = entry
                        if (vm.displayedData[index] is LastOrdersData.OrderInfo) {
                            val orderData = vm.displayedData[index] as LastOrdersData.OrderInfo
                            // The displayed objects are changed in place, and the same list is
                            // then set again on ordersData.
                            orderData.status = order.status
                            orderData.statusText = if (order.status == BasicOrder
                                    .StatusType.Scheduled) {
                                vm.app.getString(R.string.status_waiting)
                            } else {
                                order.statusText
                            }
                            // isScheduled is taken from hasDescription of the incoming order.
                            orderData.isScheduled = order.hasDescription
                        }
                    }
                    vm.ordersData.value = (vm.displayedData)
                }
                // pageIds is set on every change, with an empty list when no status differs.
                vm.pageIds.value = (indicesToRefresh)
            }
            1 -> {
                val vm = viewModel as MenuItemViewModel
                val cart = data as Cart?
                val item = vm.item.item

                // Without a cart the scheduled date is null, and availability is checked with
                // null.
                val scheduledDate: Calendar? = cart?.getScheduledDate()
                // Rating starts at 1 and is lowered to 0.5 only for unavailable items.
                vm.rating.value = 1f

                // New items take precedence over any featured type.
                if (!item.isShortSupply() && item.isAvailableAt(scheduledDate)) {
                    if (item.isNew) {
                        // The brand colour goes into badgeResId and the new-item text goes into
                        // imageUrl. New items are highlighted but not expanded.
                        vm.badgeResId.value = AppSettings.getInstance().color
                        vm.imageUrl.value =
                            vm.app.getString(R.string.new_item)
                        vm.highlighted.value = true
                        vm.expanded.value = false
                    } else when (item.getFeaturedItemEnum()) {
                        // The three featured types differ only in their colour resource. Each one
                        // shows the item tag, or an empty string, and is highlighted and expanded.
                        Item.FeaturedItemEnum.MOST_ORDERED -> {
                            var mostOrderedColor =
                                ContextCompat.getColor(vm
                                    .app, R.color.most_ordered)
                            vm.badgeResId.value = mostOrderedColor
                            vm.imageUrl.value = item.tag ?: ""
                            vm.highlighted.value = true
                            vm.expanded.value =  true

                        }
                        Item.FeaturedItemEnum.CUSTOM -> {
                            var customColor =
                                ContextCompat.getColor(vm
                                    .app, R.color.custom)
                            vm.badgeResId.value = customColor

                            vm.imageUrl.value = item.tag ?: ""
                            vm.highlighted.value = true
                            vm.expanded.value = true
                        }

                        Item.FeaturedItemEnum.FOR_YOU -> {
                            var forYouColor =
                                ContextCompat.getColor(vm
                                    .app, R.color.for_you)

                            vm.badgeResId.value = forYouColor

                            vm.imageUrl.value = item.tag ?: ""
                            vm.highlighted.value = true
                            vm.expanded.value = true
                        }
                        // With no featured type, highlight and expansion are cleared, but
                        // badgeResId and imageUrl keep their earlier values.
                        null -> {
                            vm.highlighted.value = false
                            vm.expanded.value = false
                        }
                    }
                } else {
                    vm.badgeResId.value =
                        ContextCompat.getColor(vm.app,
                            R.color.item_unavailable_gray)
                    // Short supply shows the unavailable text. An item that is only unavailable at
                    // the scheduled date shows the unavailable-now text.
                    val textResId = if (item.isShortSupply())
                        R.string.unavailable else R.string.unavailable_now

                    vm.imageUrl.value = vm.app.getString(textResId)
                    vm.highlighted.value =  (true)
                    vm.rating.value =  (0.5f)
                    vm.expanded.value =  (false)


                }
            }
            else -> {
                val vm = viewModel as PromotionsViewModel
                val promotions = data as Promotions?
                if (promotions?.loyalty == null && promotions?.memberGetMember == null) {
                    vm.loadingLiveData.postValue(false)
                    vm.errorLiveData.postValue(false)
                    vm.emptyLiveData.postValue(true)

                } else {
                    // With only member-get-member, the state flags are set directly rather than
                    // posted, and no snack bar data is built.
                    if (promotions?.loyalty == null) {
                        vm.isEmpty = false
                        vm.isError = false
                        vm.isLoading = false

                    } else {
                        val loyaltyProgram = promotions.loyalty ?: return
                        val loyaltyDescription =
                            loyaltyProgram.benefitHighlightText ?: ""
                        // isLoading follows the loyalty flag for showing the benefit highlight,
                        // and is false when that flag is null.
                        vm.isLoading =
                            loyaltyProgram.shouldShowBenefitHighlightText ?: false
                        // The wow_x text is formatted with the highlight text, or with an empty
                        // string when that text is null.
                        vm.loyaltyProgramSnackBarData = (LoyaltyProgramSnackBarData(
                            loyaltyProgram.getIconResource(),
                            vm.app.getString(R.string.wow_x,
                                loyaltyDescription)
                        ))
                    }
                    // Both non-empty paths post the promotions and clear the loading, error and
                    // empty states.
                    vm.promotionsLiveData.postValue(promotions)
                    vm.loadingLiveData.postValue(false)
                    vm.errorLiveData.postValue(false)
                    vm.emptyLiveData.postValue(false)

                }
            }
        }
    }
}
