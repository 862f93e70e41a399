/*
 * Holds one order as received from the server, with each JSON key bound to a constructor property
 * through Gson's SerializedName, and lets it travel between Android components as a Parcelable.
 * BasicOrder's abstract properties are answered from private backing fields, while extra getters
 * turn missing amounts into 0.0, pick a localized payment label and choose which discount
 * description to show. writeToParcel and CREATOR form a pair that must write and read the same 26
 * fields in the same order, each nullable value guarded by a flag. toOrder narrows the data to an
 * Order entity, and equals and hashCode both cover every constructor property.
 */
package com.ellenia.direto.model

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.parcelCreator
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.Voucher
import com.ellenia.direto.utils.PaymentMethodUtil
import com.ellenia.theReefLoungeBurger.R
import com.google.gson.annotations.SerializedName

/**
 * CREATOR and the no-argument constructor rely on this parameter order positionally, so inserting
 * or reordering a parameter means updating them along with writeToParcel, equals, hashCode and
 * toString.
 */
class CompleteOrder(
        @SerializedName("id") val orderId: Long?,
        @SerializedName("status") private val statusString: String?,
        @SerializedName("total_numeric") private val totalDouble: Double?,
        @SerializedName("created") private val createdDate: String?,
        @SerializedName("scheduled_date") private val scheduledDate: String?,
        @SerializedName("is_deleted") private val deleted: Boolean?,
        @SerializedName("stores_id") private val storeId: Long?,
        @SerializedName("status_reason") val statusReason: String?,
        @SerializedName("approved_time") private val approvedTime: String?,
        @SerializedName("is_online_payment") val onlinePayment: Boolean?,
        @SerializedName("subtotal_numeric") val subtotal: Double?,
        @SerializedName("delivery_fee_numeric") val deliveryFee: Double?,
        @SerializedName("discount_numeric") val discount: Double?,
        @SerializedName("notes") val notes: String?,
        @SerializedName("payment") private val payment: String?,
        @SerializedName("payment_encoded") private val paymentEncoded: String?,
        @SerializedName("card_last_numbers") val cardLastNumbers: String?,
        @SerializedName("split") val split: Int?,
        @SerializedName("split_rate") val splitRate: Double?,
        @SerializedName("installment_value") val installmentValue: Double?,
        @SerializedName("can_be_repeated") val canBeRepeated: Boolean?,
        @SerializedName("address") val address: Address?,
        @SerializedName("loyaltyprogram") val loyaltyProgram: LoyaltyProgram?,
        @SerializedName("member_get_member") private val memberGetMember: Voucher?,
        @SerializedName("voucher") private val voucher: Voucher?,
        @SerializedName("items") val items: List<Item>?
) : BasicOrder(), Parcelable {

    // statusCode, totalPrice, dateText, description and isCanceled only expose the private Gson
    // fields under BasicOrder's names; note that description returns the scheduled date string.
    override val statusCode: String?
        get() = statusString

    override val totalPrice: Double?
        get() = totalDouble

    override val dateText: String?
        get() = createdDate

    override val description: String?
        get() = scheduledDate

    override val isCanceled: Boolean?
        get() = deleted

    // Never null in practice: an order without an address counts as not takeout, and a null
    // isTakeout on the address also yields false.
    override val isTakeout: Boolean?
        get() = address?.isTakeout ?: false

    // Missing amounts read as 0.0 so callers can sum or format them without null checks; e.g.
    // subtotal null and discount 5.0 give subtotalValue 0.0 and discountValue 5.0.
    val subtotalValue: Double
        get() = subtotal ?: 0.0

    // Falls back to the fee of the delivery address when the order carries none
    val deliveryFeeValue: Double
        get() = deliveryFee ?: address?.deliveryFee?.price ?: 0.0

    val discountValue: Double
        get() = discount ?: 0.0

    // Passes paymentEncoded, possibly null, to PaymentMethodUtil.getBrandDrawable and returns its
    // Int result unchanged.
    val paymentCode: Int
        get() = PaymentMethodUtil.getBrandDrawable(paymentEncoded)

    // Known encoded names map to a localized string resource read through the application
    // singleton, so DeliveryApplication.instance must already be set. Any other value, null
    // included, reaches else and falls back to the raw payment text, which may itself be null;
    // e.g. "visa" gives the pay_visa_name string, while an unlisted code returns payment as sent.
    val paymentName: String?
        get() {
             // getString yields a String for every listed branch, so the elvis only takes effect
             // when else returns null.
             return when(paymentEncoded){
                "money" -> DeliveryApplication.instance.getString(R.string.pay_money_name)
                "mastercard" -> DeliveryApplication.instance.getString(R.string.pay_mastercard_name)
                "visa" -> DeliveryApplication.instance.getString(R.string.pay_visa_name)
                "discover" -> DeliveryApplication.instance.getString(R.string.pay_discover_name)
                "vr" -> DeliveryApplication.instance.getString(R.string.pay_vr_name)
                "sodexo" -> DeliveryApplication.instance.getString(R.string.pay_sodexo_name)
                "ticket" -> DeliveryApplication.instance.getString(R.string.pay_ticket_name)
                "maestro" -> DeliveryApplication.instance.getString(R.string.pay_maestro_name)
                "visa-electron" -> DeliveryApplication.instance.getString(R.string.pay_visa_electron_name)
                "banrisul" -> DeliveryApplication.instance.getString(R.string.pay_banrisul_name)
                "greencard_refeicao" -> DeliveryApplication.instance.getString(R.string.pay_greencard_refeicao)
                "amex" -> DeliveryApplication.instance.getString(R.string.pay_amex_name)
                "hipercard" -> DeliveryApplication.instance.getString(R.string.pay_hipercard_name)
                 "elo" -> DeliveryApplication.instance.getString(R.string.pay_elo_name)
                 "rede" -> DeliveryApplication.instance.getString(R.string.pay_rede_name)
                 "alelo" -> DeliveryApplication.instance.getString(R.string.pay_alelo_name)
                 "diners" -> DeliveryApplication.instance.getString(R.string.pay_diners_name)
                 else -> null
            } ?: payment
        }

    // Priority is voucher, then loyalty program, then member-get-member: the first non-null object
    // wins even when its description is null, so a voucher without a description hides a loyalty
    // program's description.
    val couponCode: String?
        get() = when {
            // Smart casts on voucher, loyaltyProgram and memberGetMember work because they are
            // vals declared in this class without custom getters.
            voucher != null -> voucher.description
            loyaltyProgram != null -> loyaltyProgram.description
            memberGetMember != null -> memberGetMember.description
            else -> null
        }

    // The same value as splitRate, under a second name.
    val paymentRate: Double?
        get() = splitRate

    // Leaves everything null except deleted, onlinePayment and canBeRepeated, which start as
    // false; the first five arguments are positional and follow the primary constructor's order.
    constructor() : this(null, null, null, null, null, deleted = false, storeId = null,
            statusReason = null, approvedTime = null, onlinePayment = false, subtotal = null,
            deliveryFee = null, discount = null, notes = null, payment = null, paymentEncoded = null,
            cardLastNumbers = null, split = null, splitRate = null, installmentValue = null,
            canBeRepeated = false, address = null, loyaltyProgram = null, memberGetMember = null,
            voucher = null, items = null)

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // orderId comes first because CREATOR reads a flag and a Long in this position; any change
        // here must be mirrored there.
        if (orderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(orderId)
        }
        // Strings need no flag because Parcel.writeString accepts null and readString returns it.
        parcel.writeString(statusString)
        if (totalDouble == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalDouble)
        }
        parcel.writeString(createdDate)
        parcel.writeString(scheduledDate)
        if (deleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as an Int, 1 for true and 0 for false, after its presence
            // flag; CREATOR turns it back with != 0.
            parcel.writeInt(if (deleted) 1 else 0)
        }
        if (storeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(storeId)
        }
        parcel.writeString(statusReason)
        parcel.writeString(approvedTime)
        if (onlinePayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onlinePayment) 1 else 0)
        }
        if (subtotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(subtotal)
        }
        if (deliveryFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deliveryFee)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        }
        parcel.writeString(notes)
        parcel.writeString(payment)
        parcel.writeString(paymentEncoded)
        parcel.writeString(cardLastNumbers)
        if (split == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(split)
        }
        if (splitRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(splitRate)
        }
        if (installmentValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(installmentValue)
        }
        if (canBeRepeated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canBeRepeated) 1 else 0)
        }
        // A nested parcelable writes its own fields into this same parcel after the flag, so
        // CREATOR must rebuild it with a matching creator at the same position.
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        if (loyaltyProgram == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loyaltyProgram.writeToParcel(parcel, flags)
        }
        // memberGetMember and voucher are both Voucher, so only their position tells them apart
        // when reading back.
        if (memberGetMember == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            memberGetMember.writeToParcel(parcel, flags)
        }
        if (voucher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            voucher.writeToParcel(parcel, flags)
        }
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the items so the reader knows how many Item records to consume;
            // an empty list writes flag 1 then count 0, unlike null's single 0.
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    // 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Builds the Order entity positionally, with storeId third here unlike in this class's
    // constructor; isTakeout is the derived value, so a missing address becomes false rather than
    // null.
    fun toOrder() = Order(
            orderId,
            statusString,
            storeId,
            totalDouble,
            createdDate,
            scheduledDate,
            deleted,
            isTakeout
    )

    // Structural equality over all 26 constructor properties, using each nested type's equals and
    // List equality for items, which is element-wise and order-sensitive.
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompleteOrder) return false

        if (orderId != other.orderId) return false
        if (statusString != other.statusString) return false
        if (totalDouble != other.totalDouble) return false
        if (createdDate != other.createdDate) return false
        if (scheduledDate != other.scheduledDate) return false
        if (deleted != other.deleted) return false
        if (storeId != other.storeId) return false
        if (statusReason != other.statusReason) return false
        if (approvedTime != other.approvedTime) return false
        if (onlinePayment != other.onlinePayment) return false
        if (subtotal != other.subtotal) return false
        if (deliveryFee != other.deliveryFee) return false
        if (discount != other.discount) return false
        if (notes != other.notes) return false
        if (payment != other.payment) return false
        if (paymentEncoded != other.paymentEncoded) return false
        if (cardLastNumbers != other.cardLastNumbers) return false
        if (split != other.split) return false
        if (splitRate != other.splitRate) return false
        if (installmentValue != other.installmentValue) return false
        if (canBeRepeated != other.canBeRepeated) return false
        if (address != other.address) return false
        if (loyaltyProgram != other.loyaltyProgram) return false
        if (memberGetMember != other.memberGetMember) return false
        if (voucher != other.voucher) return false
        if (items != other.items) return false

        return true
    }

    // Folds the same 26 properties as equals with multiplier 31, a null contributing 0, so equal
    // orders hash alike; e.g. with only orderId = 7 set, the result is 7 multiplied by 31
    // twenty-five times, wrapping on Int overflow.
    override fun hashCode(): Int {
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + (statusString?.hashCode() ?: 0)
        result = 31 * result + (totalDouble?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (scheduledDate?.hashCode() ?: 0)
        result = 31 * result + (deleted?.hashCode() ?: 0)
        result = 31 * result + (storeId?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (approvedTime?.hashCode() ?: 0)
        result = 31 * result + (onlinePayment?.hashCode() ?: 0)
        result = 31 * result + (subtotal?.hashCode() ?: 0)
        result = 31 * result + (deliveryFee?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (payment?.hashCode() ?: 0)
        result = 31 * result + (paymentEncoded?.hashCode() ?: 0)
        result = 31 * result + (cardLastNumbers?.hashCode() ?: 0)
        result = 31 * result + (split?.hashCode() ?: 0)
        result = 31 * result + (splitRate?.hashCode() ?: 0)
        result = 31 * result + (installmentValue?.hashCode() ?: 0)
        result = 31 * result + (canBeRepeated?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (loyaltyProgram?.hashCode() ?: 0)
        result = 31 * result + (memberGetMember?.hashCode() ?: 0)
        result = 31 * result + (voucher?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    // Several labels differ from the property names, such as id for orderId, storesId for storeId
    // and createdString for createdDate, so log output does not match the fields one to one.
    override fun toString(): String {
        return "CompleteOrder(id=$orderId, statusString=$statusString, totalDouble=$totalDouble, createdString=$createdDate, scheduledString=$scheduledDate, isDeleted=$deleted, storesId=$storeId, statusReason=$statusReason, approvedTimeString=$approvedTime, isOnlinePayment=$onlinePayment, subtotalDouble=$subtotal, deliveryFeeDouble=$deliveryFee, discountDouble=$discount, notes=$notes, payment=$payment, paymentEncoded=$paymentEncoded, cardLastNumbers=$cardLastNumbers, split=$split, splitRate=$splitRate, installmentsValue=$installmentValue, canBeRepeated=$canBeRepeated, address=$address, loyaltyProgram=$loyaltyProgram, memberGetMember=$memberGetMember, voucher=$voucher, items=$items)"
    }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CompleteOrder> {
                // Kotlin evaluates arguments left to right, so each flag read is followed at once
                // by its value read, replaying writeToParcel field by field; a mismatch in order
                // or type shifts every later read. Address and Item come through the shared
                // parcelCreator helper, while LoyaltyProgram and Voucher use their own CREATOR.
                override fun createFromParcel(parcel: Parcel) = CompleteOrder(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcelCreator<Address>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else LoyaltyProgram.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Voucher.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Voucher.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The count written before the items sizes the list and bounds the
                            // loop; a count of 0 yields an empty list, not null.
                            val size = parcel.readInt()
                            val list = ArrayList<Item>(size)
                            repeat(size) { list.add(parcelCreator<Item>().createFromParcel(parcel)) }
                            list
                        })

                // Arrays start filled with null, as Parcelable.Creator expects for typed array
                // reads.
                override fun newArray(size: Int) = Array<CompleteOrder?>(size) { null }
            }
        }
}
