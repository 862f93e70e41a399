/*
 * Builds a paged history of the user's past orders as a flat list of date dividers and order rows
 * for a list view. The init block sets the first visibility state and requests page 1, and
 * loadNextPage repeats the same work for later pages under the loadingMore and noMorePages guards.
 * Each response is appended to orders, and the whole list is regrouped by calendar day, so
 * ordersData holds rows for every loaded order that has a date, while dividerIndexes marks the
 * rows added since the previous result. The four visibility values are switched together on each
 * outcome.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.ViewModelObserver
import com.ellenia.direto.extensions.formatCalendar
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.LastOrdersData
import com.ellenia.theReefLoungeBurger.R
import java.util.Calendar

class LastOrdersViewModel : BaseViewModel() {

    /*
    **************************************************************************************************************
    * Observable properties
    **************************************************************************************************************
    */

    @JvmField
    val recyclerVisibility: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val progressVisibility: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val emptyVisibility: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    val footerVisibility: MutableLiveData<Int> = MutableLiveData()
    /**
     * Rebuilt on each non-empty response from all orders loaded so far, not only the newest page.
     */
    val ordersData: MutableLiveData<List<LastOrdersData>> = MutableLiveData()
    /**
     * Gains one more source per successful response; nothing is ever removed from it.
     */
    val pageIds: MediatorLiveData<List<Int?>> = MediatorLiveData()
    /**
     * Positions in ordersData that were not present in the previous result, empty after the first
     * load.
     */
    val dividerIndexes: MutableLiveData<List<Int>> = MutableLiveData()
    /**
     * Written only by onActivityResult.
     */
    val resultOk: MutableLiveData<Boolean> = MutableLiveData()

    /*
    **************************************************************************************************************
    * Properties
    **************************************************************************************************************
    */

    private val orderRepository by lazy { OrderRepository() }
    /**
     * Accumulates every page in arrival order; it is the input of each regrouping.
     */
    var orders: MutableList<Order> = mutableListOf()
    /**
     * The previous result, kept only to compute dividerIndexes against the next one.
     */
    var displayedData: MutableList<LastOrdersData> = arrayListOf()
    /**
     * One-based page number, advanced in loadNextPage before its request is sent.
     */
    var page = 1
    /**
     * Set once a page returns fewer than 5 orders or the first page is empty; it is never reset.
     */
    var noMorePages = false
    /**
     * True while a next-page request is pending, so scrolling cannot start a second one.
     */
    var loadingMore = false

    /*
    **************************************************************************************************************
    * View model object life cycle
    **************************************************************************************************************
    */

    init {
        // Only the progress view shows until the login check or the first response decides
        // otherwise.
        recyclerVisibility.value = View.GONE
        progressVisibility.value = View.VISIBLE
        emptyVisibility.value = View.GONE
        footerVisibility.value = View.GONE

        // Without a logged-in user no request is made and the empty view is shown straight away.
        if (!UserRepository.isLoggedIn()) {
            showEmptyState()
        }

        else orderRepository.requestLastOrders(page) { ordersList ->
            val displayedOrders = ordersList ?: emptyList()

            when {
                // Only an empty first page means there are no orders at all; an empty later page
                // falls through and just ends paging.
                page == 1 && displayedOrders.isEmpty() -> {
                    noMorePages = true
                    showEmptyState()
                }

                else -> {
                    if (displayedOrders.isNotEmpty()) {

                        // Group orders by day and year, then sort each group by id descending
                        orders.addAll(displayedOrders)
                        val data = mutableListOf<LastOrdersData>()

                        // groupBy keeps groups in the order their first order appears in orders.
                        // Orders without a calendar end up in a group with a null key, which the
                        // null checks below skip, so such orders get no row.
                        orders.groupBy { order -> order.calendar?.get(Calendar.DAY_OF_YEAR) to order.calendar?.get(Calendar.YEAR) }.forEach { group ->
                            val orderSetList = group.value.sortedByDescending { order -> order.id }
                            // The divider text comes from the calendar of the highest-id order in
                            // the group.
                            val orderDate = orderSetList.firstOrNull()?.calendar ?: return@forEach
                            val grouppedOrderDay = group.key.first ?: return@forEach
                            val grouppedOrderYear = group.key.second ?: return@forEach
                            val today = Calendar.getInstance()
                            val orderDayToCompare = today[Calendar.DAY_OF_YEAR]
                            val orderYearToCompare = today[Calendar.YEAR]
                            // Only the day of year is subtracted, so the year check below keeps
                            // e.g. day 40 of last year from matching day 40 of this year. With
                            // today at day 100, a group on day 100 gives 0 and takes the first
                            // branch, while a group on day 99 gives 1 and gets the full date.
                            val dayOfYearDiff = orderDayToCompare - grouppedOrderDay

                            when {
                                dayOfYearDiff < 1 && orderYearToCompare == grouppedOrderYear -> {
                                    val text = when {
                                        // A difference of 0 selects the today string for the
                                        // label.
                                        dayOfYearDiff == 0 -> applicationInstance.resources.getString(R.string.today)
                                        else -> applicationInstance.resources.getString(R.string.yesterday)
                                    }
                                    val dateDivision = "'$text às' HH:mm"
                                    // A null formatting result leaves the divider with an empty
                                    // label.
                                    val divisionString = orderDate.formatCalendar(dateDivision) ?: ""

                                    // Add a new divider or date division
                                    data.add(LastOrdersData.Divider(divisionString))
                                }

                                else -> {
                                    // Used for every group not matched above, including any
                                    // earlier year.
                                    val dateDivision = "EEE, d MMM yyyy"
                                    val dateDivisionString = orderDate.formatCalendar(dateDivision) ?: ""
                                    // Add a new divider or date division
                                    data.add(LastOrdersData.Divider(dateDivisionString))
                                }
                            }

                            // Rows follow their divider in descending id order, so in a group of
                            // orders 12, 9 and 15 the rows come as 15, 12, 9.
                            orderSetList.forEach { order ->
                                val orderId = order.id ?: 0L
                                val orderStatus = order.status
                                // Scheduled orders show the waiting string instead of their own
                                // statusText.
                                val orderStatusText = when (order.status) {
                                    BasicOrder.StatusType.Scheduled -> applicationInstance.getString(R.string.status_waiting)
                                    else -> order.statusText
                                }
                                // A null takeout flag counts as false and a null id becomes 0.
                                val orderTakeout = order.isTakeout ?: false
                                val orderTotal = order.total
                                val orderHasDetails = order.hasDescription
                                val orderInfo = LastOrdersData.OrderInfo(orderId, orderHasDetails, orderStatus, orderStatusText, orderTakeout, orderTotal)
                                data.add(orderInfo)
                            }
                        }

                        ordersData.value = data

                        // With 7 rows shown before and 12 rows now, this yields 7 through 11; the
                        // very first result yields no indexes.
                        dividerIndexes.value = when {
                            displayedData.isEmpty() -> listOf()

                            else -> displayedData.size until data.size
                        }.toList()

                        displayedData = data
                    }

                    // Pages hold 5 orders, so a shorter page is taken as the last one; an empty
                    // later page also ends paging here.
                    if (displayedOrders.size < 5) {
                        noMorePages = true
                    }

                    // Cleared in every non-empty-first-page outcome, which lets loadNextPage run
                    // again.
                    loadingMore = false
                    // The observed count grows with the page, e.g. page 3 asks for 15 rows for the
                    // current store id.
                    pageIds.addSource(orderRepository.orderDao.observeByIdAndStatus(AppSettings.getInstance().storeId, page * 5), ViewModelObserver(this, 0))
                    recyclerVisibility.value = View.VISIBLE
                    progressVisibility.value = View.GONE
                    emptyVisibility.value = View.GONE
                    footerVisibility.value = View.GONE
                }
            }
        }
    }

    /**
     * Only request code 500 is handled: resultOk becomes true for RESULT_OK and false for any
     * other result code. Other request codes are ignored.
     */
    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            500 -> resultOk.value = resultCode == Activity.RESULT_OK
        }
    }

    /*
    **************************************************************************************************************
    * Internal logic methods
    **************************************************************************************************************
    */

    fun loadNextPage() {
        // Both flags must be false; a pending request or a finished history makes this call do
        // nothing.
        val isNotLoadingMore = !noMorePages && !loadingMore
        if (isNotLoadingMore) {
            loadingMore = true
            // The page is advanced before the request, so the callback below sees the new number.
            page++
            footerVisibility.value = View.VISIBLE
            // Same flow as in init; because page is at least 2 here, an empty response only stops
            // paging and hides the footer.
            orderRepository.requestLastOrders(page) { orderList ->
                val displayedOrders = orderList ?: emptyList()

                when {
                    page == 1 && displayedOrders.isEmpty() -> {
                        noMorePages = true
                        showEmptyState()
                    }

                    else -> {
                        if (displayedOrders.isNotEmpty()) {

                            // Group orders by day and year, then sort each group by id descending
                            orders.addAll(displayedOrders)
                            val data = mutableListOf<LastOrdersData>()

                            // Regroups all pages including this one, so older dividers and rows
                            // are produced again in data.
                            orders.groupBy { order -> order.calendar?.get(Calendar.DAY_OF_YEAR) to order.calendar?.get(Calendar.YEAR) }.forEach { group ->
                                val orderSetList = group.value.sortedByDescending { order -> order.id }
                                val orderDate = orderSetList.firstOrNull()?.calendar ?: return@forEach
                                val grouppedOrderDay = group.key.first ?: return@forEach
                                val grouppedOrderYear = group.key.second ?: return@forEach
                                val today = Calendar.getInstance()
                                val orderDayToCompare = today[Calendar.DAY_OF_YEAR]
                                val orderYearToCompare = today[Calendar.YEAR]
                                val dayOfYearDiff = orderDayToCompare - grouppedOrderDay

                                when {
                                    dayOfYearDiff < 1 && orderYearToCompare == grouppedOrderYear -> {
                                        val text = when {
                                            dayOfYearDiff == 0 -> applicationInstance.resources.getString(R.string.today)
                                            else -> applicationInstance.resources.getString(R.string.yesterday)
                                        }
                                        val dateDivision = "'$text às' HH:mm"
                                        val divisionString = orderDate.formatCalendar(dateDivision) ?: ""

                                        // Add a new divider or date division
                                        data.add(LastOrdersData.Divider(divisionString))
                                    }

                                    else -> {
                                        val dateDivision = "EEE, d MMM yyyy"
                                        val dateDivisionString = orderDate.formatCalendar(dateDivision) ?: ""
                                        // Add a new divider or date division
                                        data.add(LastOrdersData.Divider(dateDivisionString))
                                    }
                                }

                                orderSetList.forEach { order ->
                                    val orderId = order.id ?: 0L
                                    val orderStatus = order.status
                                    val orderStatusText = when (order.status) {
                                        BasicOrder.StatusType.Scheduled -> applicationInstance.getString(R.string.status_waiting)
                                        else -> order.statusText
                                    }
                                    val orderTakeout = order.isTakeout ?: false
                                    val orderTotal = order.total
                                    val orderHasDetails = order.hasDescription
                                    val orderInfo = LastOrdersData.OrderInfo(orderId, orderHasDetails, orderStatus, orderStatusText, orderTakeout, orderTotal)
                                    data.add(orderInfo)
                                }
                            }

                            ordersData.value = data

                            // Since data includes earlier pages, these indexes cover only the rows
                            // beyond the previous size.
                            dividerIndexes.value = when {
                                displayedData.isEmpty() -> listOf()

                                else -> displayedData.size until data.size
                            }.toList()

                            displayedData = data
                        }

                        // A full page of 5 leaves paging open even if the next page turns out
                        // empty.
                        if (displayedOrders.size < 5) {
                            noMorePages = true
                        }

                        loadingMore = false
                        pageIds.addSource(orderRepository.orderDao.observeByIdAndStatus(AppSettings.getInstance().storeId, page * 5), ViewModelObserver(this, 0))
                        recyclerVisibility.value = View.VISIBLE
                        progressVisibility.value = View.GONE
                        emptyVisibility.value = View.GONE
                        footerVisibility.value = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Used for a logged-out user and for an empty first page.
     */
    private fun showEmptyState() {
        recyclerVisibility.value = View.GONE
        progressVisibility.value = View.GONE
        emptyVisibility.value = View.VISIBLE
        footerVisibility.value = View.GONE
    }
}
