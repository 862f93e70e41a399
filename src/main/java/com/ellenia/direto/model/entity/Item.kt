/*
 * Item is a Gson-mapped, Parcelable menu and cart item. It works out its own price, including
 * several pricing modes for pizza flavors, and decides whether it can be ordered for a service
 * type and at a given time. It also renders the text used in order summaries and in "next
 * available" labels. toOrderSummaryData combines calculateTotal, isAvailableFor, isAvailableAt and
 * isShortSupply, while nextAvailabilityText builds on hoursByDay. Nested flavors are Items
 * themselves, so pricing recurses through the items list.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatPrice
import com.ellenia.direto.extensions.isBetween
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.viewmodel.data.OrderSummaryData
import com.ellenia.theReefLoungeBurger.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Random

/**
 * All fields are mutable vars, so any holder of an instance can change the price, amount or
 * availability that later calculations read.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Item(
    var uid: Long?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("category_id")
    var categoryId: Long?,
    @SerializedName("name")
    var name: String,
    @SerializedName("numeric_price")
    var numeric_price: Double?,
    @SerializedName("formatted_price")
    var formatted_price: String,
    @SerializedName("type")
    var type: String?,
    @SerializedName("featured_item_type")
    var featured_item_type: String?,
    @SerializedName("tag")
    var tag: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("encoded_name")
    var encoded_name: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("stores_id")
    var stores_id: Int?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("original_status")
    var original_status: String?,
    @SerializedName("cover_photo")
    var cover_photo: String?,
    @SerializedName("total")
    var total: Double?,
    @SerializedName("formatted_total")
    var formatted_total: String?,
    @SerializedName("amount")
    var amount: Int?,
    @SerializedName("comments")
    var comments: String?,
    @SerializedName("formatted_promotional_old_price")
    var formatted_promotional_old_price: String?,
    @SerializedName("is_new")
    var isNew: Boolean,
    @SerializedName("total_price_may_increase")
    var totalPriceMayIncrease: Boolean?,
    @SerializedName("custom_code")
    var custom_code: String?,
    @SerializedName("filters")
    var filters: List<ItemFilter>?,
    var cartId: Long?,
    var orderId: Long?,
    var itemsId: Long?,
    var timestamp: Long?,
    @SerializedName("pizzasetting")
    var pizzaSetting: PizzaSetting?,
    @SerializedName("items_availability")
    var itemsAvailability: List<ItemAvailabilityHour>?,
    @SerializedName("properties")
    var properties: List<Property>,
    @SerializedName("items") // Same Item spec, used for pizza flavors
    var items: List<Item>
): Parcelable {

    // No-arg defaults give status "ACTIVE" but a null itemsAvailability, so an item built this way
    // is reported unavailable by isAvailableAt.
    constructor(): this(
        uid = 0,
        id = 0,
        categoryId = 0,
        name = "",
        numeric_price =  0.0,
        formatted_price = "",
        type = "",
        featured_item_type = "",
        tag = "",
        title = "",
        encoded_name = "",
        description = "",
        stores_id = 0,
        status = "ACTIVE",
        original_status = "",
        cover_photo = "",
        total = 0.0,
        formatted_total = "",
        amount = 0,
        comments = "",
        formatted_promotional_old_price = "",
        isNew = false,
        totalPriceMayIncrease = false,
        custom_code = null,
        filters = emptyList(),
        cartId = 0,
        orderId = 0,
        itemsId = 0,
        timestamp = null,
        pizzaSetting = null,
        itemsAvailability = null,
        properties = mutableListOf(),
        items = mutableListOf()
    )

    val coverPhoto: String?
        get() = cover_photo

    val formattedPrice: String get() = formatted_price

    val formattedPromotionalOldPrice: String? get() = formatted_promotional_old_price

    val numericPrice: Double? get() = numeric_price

    // A null or empty filter list means the item is allowed for every type. Otherwise at least one
    // filter must carry the requested type.
    fun isAvailableFor(type: ItemFilter.FilterType): Boolean {
        if (filters.isNullOrEmpty()) return true
        return filters?.any { it.filterType == type } ?: false
    }

    // Returns false when itemsAvailability is null, and also when it is empty, since nothing can
    // match. A null calendar means the current moment. Only windows whose sortOrder equals the
    // Calendar DAY_OF_WEEK value (Sunday is 1, Saturday is 7) are checked.
    fun isAvailableAt(item: Calendar?): Boolean {
        if (itemsAvailability == null) return false
        var itemAvailable = false

        val time = item ?: Calendar.getInstance()

        itemsAvailability?.forEach { it ->
            run {
                // return@run leaves only the current lambda, so the loop keeps running but skips
                // the rest once a match is found. Without this check, a later non-matching window
                // on the same day would overwrite true with false.
                if (itemAvailable) return@run
                if (time[Calendar.DAY_OF_WEEK] == it.sortOrder) {
                    // Equal start and end, or 00:00 to 23:59, counts as open all day without any
                    // clock comparison.
                    if (it.sortOrder == time[Calendar.DAY_OF_WEEK]
                        &&
                            (it.periodStart == it.periodEnd
                                || ( it.periodStart == "00:00"
                                && it.periodEnd == "23:59"))) {
                        itemAvailable = true
                    } else {
                        // Both bounds are fixed on the same day of year as the checked time, with
                        // only hour and minute taken from the window.
                        val initialDateCalendar = Calendar.getInstance()
                        initialDateCalendar[Calendar.DAY_OF_WEEK] = time[Calendar.DAY_OF_WEEK]
                        initialDateCalendar[Calendar.HOUR_OF_DAY] = it.periodStartHour
                        initialDateCalendar[Calendar.MINUTE] = it.periodStartMinute
                        initialDateCalendar[Calendar.DAY_OF_YEAR] = time[Calendar.DAY_OF_YEAR]

                        val finalDateCalendar = Calendar.getInstance()
                        finalDateCalendar[Calendar.DAY_OF_WEEK] = time[Calendar.DAY_OF_WEEK]
                        finalDateCalendar[Calendar.HOUR_OF_DAY] = it.periodEndHour
                        finalDateCalendar[Calendar.MINUTE] = it.periodEndMinute
                        finalDateCalendar[Calendar.DAY_OF_YEAR] = time[Calendar.DAY_OF_YEAR]
                        // An overnight window such as 22:00 to 02:00 has start >= end, so the end
                        // moves to the next day. A time of 23:30 then falls inside the window.
                        if (initialDateCalendar >= finalDateCalendar) {
                            finalDateCalendar.add(Calendar.DAY_OF_MONTH, 1)
                        }

                        itemAvailable = time.isBetween(initialDateCalendar, finalDateCalendar)
                    }
                }
            }
        }

        return itemAvailable
    }

    fun isShortSupply(): Boolean {
        return status == "SHORT_SUPPLY"
    }

    // Result is (base price + property prices + sub-item price) × amount, with a null amount
    // counting as 0 and so giving 0. Example without pizzaSetting: price 10, properties 2,
    // sub-items priced 1 and 1.5, amount 3 gives (10 + 2 + 2.5) × 3 = 43.5.
    fun calculateTotal(): Double {
        var total = 0.0
        val amount = this.amount?.toDouble() ?: 0.0

        total = this.numeric_price ?: 0.0

        var propertiesPrice = properties.sumByDouble { it.calculatePrice() }
        var itemsPrice = 0.0

        if (pizzaSetting != null) {
            // Average pricing without any chosen flavor adds nothing for the sub-items
            if (pizzaSetting?.calculationType == PizzaSetting.CalculationType.Average
                && this.items.filter { it.amount ?: 0 > 0 }.isEmpty()) {
                // itemsPrice is still 0 here. This early return also keeps the Average branch from
                // dividing when no flavor is chosen.
                return (total + (propertiesPrice + itemsPrice)) * amount
            }
            when (pizzaSetting?.calculationType) {
                // Each flavor's calculateTotal already multiplies by that flavor's own amount.
                PizzaSetting.CalculationType.Sum -> items.forEach { i -> itemsPrice += i.calculateTotal() }
                // Max and Min look only at flavors with a positive amount and use their unit
                // price. They fall back to 0 when no flavor qualifies.
                PizzaSetting.CalculationType.Max -> itemsPrice = items.filter { (it.amount ?: 0) > 0 }.map { it.numeric_price ?: 0.0 }.maxOrNull() ?: 0.0
                PizzaSetting.CalculationType.Min -> itemsPrice = items.filter { (it.amount ?: 0) > 0 }.map { it.numeric_price ?: 0.0 }.minOrNull() ?: 0.0
                // Average divides the sum of flavor totals by the sum of flavor amounts, where a
                // null amount counts as 1. Example: A costs 20 and B costs 30, each with amount 1,
                // so (20 + 30) / 2 = 25. A flavor with amount 0 adds nothing to either side.
                PizzaSetting.CalculationType.Average -> {
                        var itemsAmount = 0.0
                        items.forEach { itemsAmount += it.amount?.toDouble() ?: 1.0 }

                        var sum = 0.0
                        items.forEach { i -> sum += i.calculateTotal() }

                        itemsPrice = sum / itemsAmount
                    }
                // A pizzaSetting with no calculation type adds nothing for the sub-items.
                null -> {}
                }
        } else {
            // Without a pizza setting, each sub-item adds its unit price once, whatever its
            // amount.
            items.forEach { itemsPrice += it.numeric_price ?: 0.0 }
        }

        total = (total + (propertiesPrice + itemsPrice)) * amount

        return total
    }

    // Groups windows by sortOrder. The second sort is stable, so windows within a day stay ordered
    // by their start string. Windows with a null sortOrder are skipped. A day with several windows
    // gets its later ones appended using the and_from_to text.
    val hoursByDay: Map<Int, CharSequence> get() {
        val hoursByDay = itemsAvailability
        ?.sortedBy { it.periodStart }
        ?.sortedBy {
            it.sortOrder
        }
        ?: return mapOf()

        val hours = mutableMapOf<Int, CharSequence>()
        hoursByDay.forEach { h ->
            val dayOfWeek = h.sortOrder ?: return@forEach

            if (hours.containsKey(dayOfWeek)) {
                hours[dayOfWeek] = "${hours[dayOfWeek]} ${DeliveryApplication.getInstance().resources.getString(R.string.and_from_to, h.periodStart, h.periodEnd)}"
            } else {
                hours[dayOfWeek] = DeliveryApplication.getInstance().resources.getString(R.string.from_to, h.periodStart, h.periodEnd)
            }
        }

        return hours
    }

    // Matches the enum name exactly against featured_item_type and returns null for no match or a
    // null type.
    fun getFeaturedItemEnum(): Item.FeaturedItemEnum? {
        for (fie in Item.FeaturedItemEnum.values()) {
            if (fie.toString() == featured_item_type) {
                return fie
            }
        }

        return null
    }


    // The argument becomes cartId, while uid gets a random value. Properties are converted using
    // that new uid. data class copy is shallow, so items and itemsAvailability are the same list
    // objects as the source's.
    fun copyWithUid(uid: Long): ItemWithProperties  {
        val cartItem = this.copy(uid = Random().nextLong(), cartId = uid)

        val properties = properties.map { property -> property.toCartProperty(cartItem.uid ?: 0) }

        return  ItemWithProperties(cartItem, cartItem.items, cartItem.itemsAvailability, properties = properties)
    }

    // Null fields become defaults, with amount defaulting to 1. The "total" entry comes from
    // calculateTotal, which counts a null amount as 0.
    fun asMap(): Any {
        return mapOf<String, Any?>(
            "id" to (id ?: 0L),
            "amount" to (amount ?: 1),
            "name" to name,
            "description" to (description ?: ""),
            "comments" to (comments ?: ""),
            "custom_code" to (custom_code ?: ""),
            "numeric_price" to (numeric_price ?: 0.0),
            "price" to (numeric_price ?: 0.0),
            "total" to calculateTotal()
        )
    }

    // The title reads like "2x Name" and the price is the formatted calculateTotal. Description
    // lines are flavors, then properties with at least one option of positive amount (a null
    // option amount counts as 1), then comments, joined by newlines. At most one error is
    // reported: the service-type filter is checked first, then the schedule, then short supply.
    fun toOrderSummaryData(isTakeOutMode: Boolean, cartTime: Calendar? = null): OrderSummaryData {
        val title = "${amount}x $name"
        val price = calculateTotal().formatPrice()
        val description = mutableListOf<String>()
        val itemUid = uid

        // Add pizza flavors
        if (items.isNotEmpty()) {
            val flavorsAmount = { flavor: Item -> "${flavor.amount}x ${flavor.name}" }
            description.add(" • ${DeliveryApplication.getInstance().resources.getString(R.string.flavors)}: ${items.joinToString(separator = ", ", transform = flavorsAmount)}")
        }

        // Filter and combine all active properties
        description.addAll(
            properties.filter { it.options?.count { option -> option.amount ?: 1 > 0 } ?: 0 > 0 }
                .mapNotNull { it.getCartString() }
        )

        // Add observations
        if (!comments.isNullOrBlank()) {
            description.add(" • ${DeliveryApplication.getInstance().resources.getString(R.string.observation, comments)}")
        }

        // Extract item type filter error

        var errorState: OrderSummaryData.OrderSummaryItemError? = when {
            // Takeout mode requires a Takeout filter, unless the item has no filters at all.
            isTakeOutMode && !this.isAvailableFor(ItemFilter.FilterType.Takeout) -> {
                OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_TAKEOUT
            }
            // Both sides of the || test the same thing, so this matches delivery mode with no
            // Delivery filter.
            !isTakeOutMode && !this.isAvailableFor(ItemFilter.FilterType.Delivery) || !isTakeOutMode && !this.isAvailableFor(
                ItemFilter.FilterType.Delivery
            ) -> {
                OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_DELIVERY
            }
            else -> null
        }

        // Extract schedule error
        if (errorState == null) {
            // A null cartTime checks against the current moment. Missing availability data also
            // ends up here as UNAVAILABLE_NOW.
            if (!this.isAvailableAt(cartTime)) {
                errorState = OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_NOW
            } else if (this.isShortSupply()) {
                errorState = OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_STATUS
            }
        }

        return OrderSummaryData(
            title, price, description.joinToString("\n"),
            itemUid,
            errorState
        )
    }

    // Picks today's hours if there are any, even if today's window has already passed. Otherwise
    // it picks tomorrow's, then the nearest later weekday, then wraps to the first key. Example:
    // on Thursday (5) with hours only for 2 and 3, no later day exists, so it falls back to key 2,
    // which is Monday.
    val nextAvailabilityText: String get() {

        val hours = hoursByDay

        if (hours.isEmpty()) {
            return ""
        }

        val todayOfWeek = Calendar.getInstance()[Calendar.DAY_OF_WEEK]

        val responseText = when {
            hours.keys.contains(todayOfWeek) -> {
                hours[todayOfWeek].toString()
            }
            hours.keys.contains(todayOfWeek + 1) -> {
                "${DeliveryApplication.getInstance().resources.getString(R.string.tomorrow).toLowerCase()} ${hours[todayOfWeek + 1]}"
            }
            // Saturday + 1 is 8, which is never a key, so Sunday (1) is handled here explicitly.
            todayOfWeek == 7 && hours.keys.contains(1) -> {
                "${DeliveryApplication.getInstance().resources.getString(R.string.tomorrow).toLowerCase()} ${hours[1]}"
            }
            else -> {
                // hoursByDay inserts keys in sortOrder order and mutableMapOf keeps insertion
                // order, so the fallback's first key is the earliest weekday.
                val futureAvailabilities = hours.keys.sorted().filter { it > todayOfWeek}

                futureAvailabilities.firstOrNull()?.let {
                    "${DateHelper.getWeekdayName(it).toLowerCase()} ${hours[it]}"
                } ?:
                    hours.keys.firstOrNull()?.let {
                        "${DateHelper.getWeekdayName(it).toLowerCase()} ${hours[it]}"
                    } ?: ""

            }
        }

        return responseText
    }

    // getFeaturedItemEnum compares these constants by their names as returned from toString.
    enum class FeaturedItemEnum {
        MOST_ORDERED, FOR_YOU, CUSTOM
    }
}
