/*
 * Holds a cart's pricing state, which is read from JSON through the Gson field names and passed
 * between Android components as a Parcel. The discount, label and free-delivery methods check the
 * same sources in the same order: an active loyalty reward, then an active member-get-member
 * reward, then the voucher. The delivery-fee and free-delivery checks both give the address's
 * delivery fee the date from getScheduledDate. writeToParcel and CREATOR must use the same field
 * order, with each nullable value preceded by an int flag: 0 for null, 1 for present.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.toCurrency
import com.ellenia.theReefLoungeBurger.R
import com.google.gson.annotations.SerializedName
import java.util.Calendar

@SuppressLint("ParcelCreator")
data class Cart(
    var id: Long? = 0,

    @SerializedName("subtotal_price")
    var subtotalPrice: Double = 0.0,

    @SerializedName("repeating_order_id")
    var repeatingOrderId: Long? = 0,

    @SerializedName("notes")
    var notes: String = "",

    @SerializedName("scheduled_timestamp")
    var scheduledTimestamp: Long? = null,

    var timestamp: Long? = 0,

    @SerializedName("address")
    var address: Address? = null,

    @SerializedName("voucher")
    var voucher: Voucher? = null,

    @SerializedName("user_loyalty")
    var loyaltyProgramReward: Reward? = null,

    @SerializedName("member_get_member")
    var memberGetMemberReward: Reward? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Cart> {
            // Constructor arguments are positional, so they must follow the write order exactly:
            // id, subtotalPrice, repeatingOrderId, notes, scheduledTimestamp, timestamp, address,
            // voucher, loyalty reward, member-get-member reward.
            override fun createFromParcel(parcel: Parcel) = Cart(
                with(parcel) {
                    if (readInt() == 0) null else readLong()
                },
                parcel.readDouble(),
                with(parcel) {
                    if (readInt() == 0) null else readLong()
                },
                parcel.readString()!!,
                with(parcel) {
                    if (readInt() == 0) null else readLong()
                },
                with(parcel) {
                    if (readInt() == 0) null else readLong()
                },
                with(parcel) {
                    if (readInt() == 0) null else parcelCreator<Address>().createFromParcel(parcel)
                },
                with(parcel) {
                    if (readInt() == 0) null else Voucher.CREATOR.createFromParcel(parcel)
                },
                with(parcel) {
                    if (readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel)
                },
                with(parcel) {
                    if (readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Cart>(size)
        }
    }

    /**
     * Returns 0.0 when there is no address or the address has no delivery fee; otherwise the fee
     * depends on the subtotal and the scheduled date, which is null for unscheduled carts.
     */
    fun calculateDeliveryFee(subTotal: Double): Double {
        return address?.deliveryFee?.calculateFee(subTotal, getScheduledDate()) ?: 0.0
    }

    /**
     * The voucher parameter defaults to the cart's own voucher, so callers can also test a
     * candidate voucher before assigning it; a null voucher yields true.
     */
    fun canApplyVoucher(
        subTotal: Double,
        itemList: List<Item>,
        voucher: Voucher? = this.voucher
    ) = voucher?.isApplicable(subTotal, itemList) ?: true

    /**
     * Only one discount applies, because the first matching branch wins: with an active loyalty
     * reward and an applied voucher, only the loyalty discount is returned.
     */
    fun getDiscount(subTotal: Double, itemList: List<Item>) = when {
        loyaltyProgramReward?.isActive == true -> loyaltyProgramReward?.calculateDiscount(subTotal)
        memberGetMemberReward?.isActive == true -> memberGetMemberReward?.calculateDiscount(subTotal)
        (voucher?.applied == true) -> voucher?.discountAmount(subTotal, itemList)
        else -> 0.0
    }

    /**
     * Uses the same precedence as getDiscount and returns null when no discount source applies.
     */
    fun getDiscountLabel(subTotal: Double, itemList: List<Item>): String? {
        return when {
            hasLoyaltyReward() -> loyaltyProgramReward?.getBenefitDisplayText(subTotal)
            hasMemberGetMemberReward() -> memberGetMemberReward?.getBenefitDisplayText(subTotal)

            hasVoucher() -> voucher?.run {
                when {
                    // Discount vouchers show the computed amount formatted through the minus_x
                    // string, while other voucher kinds show their display value, or an empty
                    // string when that is null.
                    isDiscount() -> {
                        DeliveryApplication.instance.getString(
                            R.string.minus_x, discountAmount(subTotal, itemList).toCurrency()
                        )
                    }
                    else -> getDisplayValue() ?: ""
                }
            }

            else -> null
        }
    }

    fun hasLoyaltyReward() = loyaltyProgramReward?.isActive == true

    fun hasMemberGetMemberReward() = memberGetMemberReward?.isActive == true

    /**
     * A timestamp of 0 is treated like null, meaning no schedule. Each call builds a new Calendar,
     * so a caller changing the result does not change the cart.
     */
    fun getScheduledDate() = if (scheduledTimestamp == null || scheduledTimestamp == 0L) null else {
        Calendar.getInstance().also { calendar ->
            calendar.timeInMillis = scheduledTimestamp ?: 0
        }
    }

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getScheduledDate
     * function.
     */
    @get:JvmName("getScheduledDateProperty") val scheduledDate: Calendar? get() = getScheduledDate()

    fun hasScheduledTime() = getScheduledDate() != null

    fun hasVoucher() = voucher?.isApplied() == true

    /**
     * An active reward or applied voucher of the free-shipping kind wins first; otherwise the
     * address's fee rule decides for the scheduled date, and a missing address or fee gives false.
     */
    fun isFreeDelivery() = when {
        hasLoyaltyReward() && loyaltyProgramReward?.rewardType == Reward.RewardType.FreeShipping -> true
        hasMemberGetMemberReward() && memberGetMemberReward?.rewardType == Reward.RewardType.FreeShipping -> true
        hasVoucher() && voucher?.isShipping() == true -> true
        else -> address?.deliveryFee?.isFreeFor(getScheduledDate()) == true
    }

    override fun describeContents() = 0

    /**
     * Adding or reordering a field here without the same change in createFromParcel makes every
     * later value be read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            val id = this@Cart.id
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeLong(id)
            }
        }

        dest.writeDouble(subtotalPrice)

        with(dest) {
            val repeatingOrderId = this@Cart.repeatingOrderId
            if (repeatingOrderId == null) writeInt(0) else {
                writeInt(1)
                writeLong(repeatingOrderId)
            }
        }

        dest.writeString(notes)

        with(dest) {
            val scheduledTimestamp = this@Cart.scheduledTimestamp
            if (scheduledTimestamp == null) writeInt(0) else {
                writeInt(1)
                writeLong(scheduledTimestamp)
            }
        }

        with(dest) {
            val timestamp = this@Cart.timestamp
            if (timestamp == null) writeInt(0) else {
                writeInt(1)
                writeLong(timestamp)
            }
        }

        with(dest) {
            val address = this@Cart.address
            // run yields 1 for a present address and the elvis gives 0 for null; the flag goes
            // before the nested object so the reader knows whether to call its creator.
            writeInt(address?.run { 1 } ?: 0)

            address?.writeToParcel(this, flags)
        }

        with(dest) {
            val voucher = this@Cart.voucher
            writeInt(voucher?.run { 1 } ?: 0)

            voucher?.writeToParcel(this, flags)
        }

        with(dest) {
            val loyaltyProgramReward = this@Cart.loyaltyProgramReward
            writeInt(loyaltyProgramReward?.run { 1 } ?: 0)

            loyaltyProgramReward?.writeToParcel(this, flags)
        }

        with(dest) {
            val memberGetMemberReward = this@Cart.memberGetMemberReward
            writeInt(memberGetMemberReward?.run { 1 } ?: 0)

            memberGetMemberReward?.writeToParcel(this, flags)
        }
    }
}
