/*
 * Groups the row models of an order screen as nested classes inside an otherwise empty OrderData.
 * Each implements CommonAdapterItem, so one list can hold titles, status, items, payment and
 * footer rows together. Most are data classes, so they compare by value.
 */
package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ContactChannel
import com.ellenia.direto.model.entity.Item

class OrderData {

    data class OrderTitle(val title: String?) : CommonAdapterItem
    data class OrderId(@JvmField val orderId: Long?) : CommonAdapterItem

    /**
     * Every property is var, so a status row can be edited in place. Equality and hashCode read
     * the current values, so a change also changes how the row compares with earlier copies.
     */
    data class OrderStatus(var status: BasicOrder.StatusType,
                           var statusReason: String? = null,
                           var storeAddress: Address? = null,
                           var storeLat: Double? = null,
                           var storeLng: Double? = null,
                           var formattedEstimatedTime: String? = null,
                           var isScheduled: Boolean = false,
                           var isOnline: Boolean = true,
                           var isTakeOut: Boolean = false) : CommonAdapterItem

    data class OrderContactChannels(@JvmField var contactChannels: List<ContactChannel>? = null) : CommonAdapterItem

    data class OrderItem(val item: Item, val orderId: Long? = null) : CommonAdapterItem
    data class OrderAddress(val address: String?) : CommonAdapterItem
    /**
     * Only the first four values are required; split, splitRate, installmentsValue and lastNum
     * default to null.
     */
    data class OrderPaymentMethod(val isTakeOut: Boolean,
                                  val isOnline: Boolean,
                                  val method: String,
                                  val image: Int,
                                  val split: Int? = null,
                                  val splitRate: Double? = null,
                                  val installmentsValue: Double? = null,
                                  val lastNum: String? = null
    ) : CommonAdapterItem

    /**
     * Only discount and reward are var, so these two can be set after the footer is built.
     */
    data class OrderFooter(val orderId: Long?,
                           val subtotal: Double?,
                           var discount: Double?,
                           val deliveryFee: Double?,
                           val total: Double?,
                           val orderNotes: String?,
                           val isTakeOut: Boolean?,
                           val hasFee: Boolean,
                           var reward: String? = null) : CommonAdapterItem

    /**
     * This is a plain class with no state, so two instances are equal only when they are the same
     * object.
     */
    class OrderPromotionPeriodSixHours() : CommonAdapterItem



}
