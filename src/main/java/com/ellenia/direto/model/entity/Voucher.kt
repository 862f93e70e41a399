/*
 * Models a discount or prize voucher read from JSON through Gson and passed between Android
 * components as a Parcelable. The raw `type` and `apply_to` strings are mapped to enums, and these
 * drive both the discount maths and the text shown to the user. `discountAmount` first checks
 * `isApplied` and `isApplicable`, then applies a fixed or percent value capped at the base amount.
 * `title`, `typeLabel` and `getDisplayValue` read localized strings through
 * `DeliveryApplication.instance`. `writeToParcel` and `createFromParcel` must keep the same field
 * order and the same presence flags.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatDouble
import com.ellenia.theReefLoungeBurger.R
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Voucher(
        var uid: Long? = null,
        @SerializedName("id")
        var id: Long? = null,

        @SerializedName("code")
        var code: String = "",

        @SerializedName("description")
        var description: String? = "",

        //numeric value (used for calculations and displayed formatted for FIXED and PERCENT vouchers)
        @SerializedName("value")
        var valueNumeric: Double? = 0.0,

        //text value displayed directly to the clients as prize/reward for the other voucher types
        @SerializedName("value_text")
        var valueText: String? = "",

        @SerializedName("type")
        var type: String? = "",

        @SerializedName("conditions_text")
        var conditionsText: String? = null,

        //minimum order subtotal to be eligible for this discount
        @SerializedName("min_order")
        var minOrder: Double? = null,

        //text describing how the discount is applied (GLOBAL or CATEGORY)
        @SerializedName("apply_to")
        var applyToString: String? = null,

        //category ids the discount is limited to when it applies to CATEGORY
        @SerializedName("apply_to_json")
        var applyToJsonList: List<Long?>? = null,

        var applied: Boolean? = false
) : Parcelable {

    /**
     * Leaves `applyToJsonList` null and `applied` false, and sets `minOrder` to 0.0 rather than
     * null, so the minimum-order check passes for any non-negative subtotal.
     */
    constructor() : this(0, 0, "", "", 0.0, "", "", null, 0.0)

    companion object CREATOR : Parcelable.Creator<Voucher> {

        // Reads fields in exactly the order `writeToParcel` writes them. `code` uses `!!` because
        // it is non-null and is always written as a real string.
        override fun createFromParcel(parcel: Parcel): Voucher {
            // nullable values are written with a leading presence flag (0 = null)
            return Voucher(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        // Each list element has its own presence flag, so null category ids come
                        // back as nulls at the same positions.
                        if (parcel.readInt() == 0) null else parcel.readLong()
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }

    }

    enum class ApplyToType(val label: String) {
        Global("GLOBAL"),
        Category("CATEGORY"),
        Unknown("")
    }

    enum class VoucherType(val label: String) {
        Fixed("FIXED"),
        Percent("PERCENT"),
        Custom("CUSTOM"),
        Shipping("SHIPPING"),
        Unknown("")
    }

    /**
     * Returns 0 unless the voucher is applied and eligible. CUSTOM, SHIPPING and unknown types
     * match neither branch below, so they also yield 0. Example: PERCENT 10 on CATEGORY, with
     * matching items totalling 40 and a subtotal of 100, gives min(40, 4) = 4.
     */
    fun discountAmount(subtotal: Double, items: List<Item>?): Double {
        if (!isApplied() || !isApplicable(subtotal, items)) {
            return 0.0
        }

        var maxDiscount = subtotal
        var discount = 0.0

        if (getApplyToType() == ApplyToType.Category) {
            // For category vouchers the base becomes the sum of `calculateTotal()` over the
            // matching items, not the whole subtotal.
            maxDiscount = applicableItems(items).sumByDouble { it.calculateTotal() }
        }

        when {
            isFixed() -> discount = valueNumeric ?: 0.0
            isPercent() -> discount = (valueNumeric ?: 0.0) / 100 * maxDiscount
        }

        // Keeps a fixed value from exceeding its base. Example: FIXED 50 on a subtotal of 30 gives
        // 30.
        return Math.min(maxDiscount, discount)
    }

    /**
     * Returns an empty list when `items` is null or `applyToJsonList` is null. Otherwise it keeps
     * only items whose `categoryId` appears in the list.
     */
    fun applicableItems(items: List<Item>?): List<Item> {
        return items?.filter {
            (applyToJsonList ?: emptyList()).contains(it.categoryId)
        } ?: emptyList()
    }

    fun getApplyToType(): ApplyToType {
        // An exact, case-sensitive label match; null or any other string maps to Unknown.
        return when (applyToString) {
            ApplyToType.Global.label -> ApplyToType.Global
            ApplyToType.Category.label -> ApplyToType.Category
            else -> ApplyToType.Unknown
        }
    }

    fun getDisplayValue(): String? {
        return when {
            isFixed() -> (valueNumeric ?: 0.0).formatDouble()
            // `toInt()` truncates, so a value of 12.5 shows as "12%".
            isPercent() -> "${valueNumeric?.toInt()}%"
            // Shipping vouchers always show the localized free-shipping text and ignore
            // `valueText`.
            isShipping() -> DeliveryApplication.instance.resources.getString(R.string.free_shipping_prize)
            else -> valueText
        }
    }

    fun getVoucherType(): VoucherType {
        return when (type) {
            VoucherType.Fixed.label -> VoucherType.Fixed
            VoucherType.Percent.label -> VoucherType.Percent
            VoucherType.Custom.label -> VoucherType.Custom
            VoucherType.Shipping.label -> VoucherType.Shipping
            else -> VoucherType.Unknown
        }
    }

    /**
     * Discount vouchers place the display value inside the `discount_of_x` format. Prizes show it
     * directly, or an empty string when it is null.
     */
    val title: String get() {
        return if (isDiscount()) {
            DeliveryApplication.instance.getString(R.string.discount_of_x, getDisplayValue())
        } else {
            getDisplayValue() ?: ""
        }
    }

    val typeLabel: String get() {
        return if (isDiscount())
            DeliveryApplication.instance.getString(R.string.discount)
        else
            DeliveryApplication.instance.getString(R.string.prize)
    }

    fun isDiscount(): Boolean = isPercent() || isFixed()

    fun isFixed(): Boolean = getVoucherType() == VoucherType.Fixed

    fun isPercent(): Boolean = getVoucherType() == VoucherType.Percent

    fun isApplied(): Boolean = applied ?: false

    fun isShipping(): Boolean = getVoucherType() == VoucherType.Shipping

    /**
     * The minimum is inclusive: a subtotal equal to `minOrder` qualifies. Only CATEGORY vouchers
     * also need at least one matching item; GLOBAL and Unknown skip that check.
     */
    fun isApplicable(subtotal: Double, items: List<Item>?): Boolean {
        return (minOrder == null || subtotal >= minOrder!!) &&
                (getApplyToType() != ApplyToType.Category || applicableItems(items).isNotEmpty())
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A nullable value is written as flag 1 followed by the value, or as flag 0 alone when
            // null.
            uid.let { if (it == null) writeInt(0) else { writeInt(1); writeLong(it) } }
            id.let { if (it == null) writeInt(0) else { writeInt(1); writeLong(it) } }
            writeString(code)
            writeString(description)
            valueNumeric.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
            writeString(valueText)
            writeString(type)
            writeString(conditionsText)
            minOrder.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
            writeString(applyToString)
            applyToJsonList.let { list ->
                if (list == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(list.size)
                    for (categoryId in list) {
                        if (categoryId == null) writeInt(0) else { writeInt(1); writeLong(categoryId) }
                    }
                }
            }
            // The Boolean is stored as 1 or 0 after its presence flag, and the reader treats any
            // nonzero value as true.
            applied.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
        }
    }
}
