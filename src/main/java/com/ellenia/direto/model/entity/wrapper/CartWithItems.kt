/*
 * Holds a cart with its item wrappers, writes both to a Parcel and works out the cart's money
 * figures. computeSubtotal asks each wrapper for its built Item and adds up calculateTotal.
 * computeDiscount, summaryText and canApplyVoucher pass that subtotal and the item list from
 * buildItemList to the cart or voucher. computeGrandTotal adds the delivery fee, which is zero
 * whenever isFreeDelivery holds. Nothing is cached, and building items writes properties onto the
 * shared Item objects each time.
 */
package com.ellenia.direto.model.entity.wrapper

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Voucher

class CartWithItems(
        var cart: Cart? = null,
        var items: List<ItemWithProperties>? = null
) : Parcelable {
    // Each value is preceded by a presence flag; lists also carry their size
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else Cart.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readInt().let { size ->
                ArrayList<ItemWithProperties>(size).apply {
                    // The item count is read right after the flag, so the constructor must read
                    // fields in the same order writeToParcel writes them.
                    repeat(size) { add(ItemWithProperties.CREATOR.createFromParcel(source)) }
                }
            }
    )

    override fun describeContents() = 0

    /**
     * Equality rests only on cart and items, so two wrappers with equal contents are equal even
     * when they are different instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartWithItems) return false

        if (cart != other.cart) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Combines both hashes with the 31 multiplier so equal objects hash alike; when both fields
     * are null the result is 0.
     */
    override fun hashCode(): Int {
        var result = cart?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val cart = cart
        if (cart == null) {
            writeInt(0)
        } else {
            writeInt(1)
            cart.writeToParcel(this, flags)
        }
        val items = items
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        }
    }

    /**
     * Empty when there is no cart or when the cart returns a null label.
     */
    val summaryText: String
        get() = cart?.run {
            getDiscountLabel(computeSubtotal(), buildItemList().orEmpty()).orEmpty()
        }.orEmpty()

    /**
     * Drops wrappers without an item and sets each item's properties in place, then reverses the
     * order, so [A, B, C] comes back as [C, B, A]; null when items is null.
     */
    fun buildItemList() = items?.mapNotNull { wrapper ->
        wrapper.item?.apply { properties = wrapper.buildProperties().orEmpty() }
    }?.reversed()

    /**
     * A null built item counts as 0.0, and a null items list gives 0.0; totals 12.5 and 7.5 give
     * 20.0.
     */
    fun computeSubtotal() = items?.map { it.buildItem() }?.map { it?.calculateTotal() ?: 0.0 }?.sum()
            ?: 0.0

    /**
     * The subtotal is built twice here, once directly and once inside computeDiscount.
     */
    fun computeSubtotalAfterDiscount() = computeSubtotal() - computeDiscount()

    /**
     * With no cart the discount is 0.0.
     */
    fun computeDiscount() = cart?.getDiscount(computeSubtotal(), buildItemList().orEmpty()) ?: 0.0

    /**
     * The cart's own flag wins; otherwise the threshold counts only when positive, and a subtotal
     * equal to it qualifies, so threshold 50.0 with subtotal 50.0 is free and threshold 0.0 never
     * is.
     */
    fun isFreeDelivery(minimumFreeDeliveryValue: Double): Boolean = when {
        cart?.isFreeDelivery() == true -> true
        minimumFreeDeliveryValue > 0.0 && minimumFreeDeliveryValue <= computeSubtotal() -> true
        else -> false
    }

    /**
     * With no cart and no free delivery the fee is 0.0.
     */
    fun calculateDeliveryFee(minimumFreeDeliveryValue: Double) = when {
        isFreeDelivery(minimumFreeDeliveryValue) -> 0.0
        else -> cart?.calculateDeliveryFee(computeSubtotal()) ?: 0.0
    }

    /**
     * Subtotal 40.0, discount 5.0 and fee 3.0 give 38.0.
     */
    fun computeGrandTotal(minimumFreeDeliveryValue: Double): Double {
        return computeSubtotalAfterDiscount() + calculateDeliveryFee(minimumFreeDeliveryValue)
    }

    /**
     * With no cart any voucher is accepted; otherwise the voucher gets the raw, possibly null,
     * item list rather than an empty one.
     */
    fun canApplyVoucher(voucher: Voucher): Boolean {
        return when {
            cart == null -> true
            else -> voucher.isApplicable(computeSubtotal(), buildItemList())
        }
    }

    override fun toString(): String = "CartWithItems(cart=$cart, items=$items)"

    companion object {
        /**
         * Parcel looks up this field to rebuild instances, and each instance goes through the
         * Parcel constructor.
         */
        @JvmField public final val CREATOR: Parcelable.Creator<CartWithItems> = object : Parcelable.Creator<com.ellenia.direto.model.entity.wrapper.CartWithItems> {
    override fun createFromParcel(source: Parcel): com.ellenia.direto.model.entity.wrapper.CartWithItems = com.ellenia.direto.model.entity.wrapper.CartWithItems(source)
    override fun newArray(size: Int) = arrayOfNulls<com.ellenia.direto.model.entity.wrapper.CartWithItems>(size)
}
    }
}
