/*
 * Models a reward read through Gson that keeps its benefit, requirement and type as raw strings,
 * which the getters below parse on each read. rewardType maps the type string to RewardType.
 * calculateDiscount combines that type, the parsed benefit value and the isApplied and isAvailable
 * flags into a discount capped at the order total, and getBenefitDisplayText turns it into a
 * label. As a Parcelable, writeToParcel and CREATOR must keep the same field order.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.toCurrency
import com.ellenia.theReefLoungeBurger.R
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class Reward(

    @SerializedName("id")
    var rewardId: Long? = null,
    var isApplied: Boolean? = null,
    @SerializedName("benefit_type")
    var benefitTypeString: String? = null,
    @SerializedName("benefit_value")
    var benefitValueString: String? = null,
    @SerializedName("benefit_text")
    var benefitText: String? = null,
    @SerializedName("label_text")
    var labelText: String? = null,
    @SerializedName("requirement")
    var requirementString: String? = null,
    @SerializedName("requirement_type")
    var requirementTypeString: String? = null,
    @SerializedName("is_available")
    var isAvailable: Boolean? = null

) : Parcelable {

    /**
     * Parsed on every read after a comma is swapped for a dot, so "12,50" gives 12.5; null or
     * unparsable text gives 0.0.
     */
    val requirementAmount: Double
        get() = requirementString?.replace(',', '.')?.toDoubleOrNull() ?: 0.0

    /**
     * Reads the same requirement text as a whole number, so text with a fractional part such as
     * "2,5" fails toIntOrNull and gives 0.
     */
    val requirementCount: Int
        get() = requirementString?.replace(',', '.')?.toIntOrNull() ?: 0

    val benefitValueAmount: Double
        get() = benefitValueString?.replace(',', '.')?.toDoubleOrNull() ?: 0.0

    /**
     * Matching ignores case and the first branch wins, so an empty type string resolves to Unknown
     * before FreeShipping's empty alternate key is checked; null or unlisted values also give
     * Unknown.
     */
    val rewardType: RewardType
        get() = when (benefitTypeString?.lowercase(Locale.ROOT)) {
            RewardType.Unknown.typeKey -> RewardType.Unknown
            RewardType.Percent.typeKey, RewardType.Percent.alternateKey -> RewardType.Percent
            RewardType.FixedValue.typeKey, RewardType.FixedValue.alternateKey -> RewardType.FixedValue
            RewardType.FreeShipping.typeKey, RewardType.FreeShipping.alternateKey -> RewardType.FreeShipping
            RewardType.Custom.typeKey, RewardType.Custom.alternateKey -> RewardType.Custom
            else -> RewardType.Unknown
        }

    val isActive: Boolean
        get() = isApplied == true && isAvailable == true

    /**
     * Null when benefitText is null; a count of 0, which includes unparsable requirement text,
     * picks the zero-variant string, and any other count is passed in as text.
     */
    val stepRewardText: String?
        get() {
            val count = requirementCount
            val text = benefitText ?: return null

            return when (count) {
                0 -> DeliveryApplication.getInstance().getString(R.string.step_reward_zero, text)
                else -> DeliveryApplication.getInstance().getString(R.string.step_reward_other, count.toString(), text)
            }
        }

    /**
     * Percent and fixed rewards show the computed discount as currency, so an inactive one shows a
     * zero amount; other types show the raw benefit value, or an empty string if it is null.
     */
    fun getBenefitDisplayText(total: Double): String {
        return when (rewardType) {
            RewardType.FixedValue, RewardType.Percent -> {
                DeliveryApplication.getInstance().getString(R.string.minus_x, calculateDiscount(total).toCurrency())
            }

            else -> benefitValueString ?: ""
        }
    }

    fun calculateDiscount(total: Double): Double {
        // should not apply reward calculation, if reward is not active
        if (!isActive)
            return 0.0

        var discount = 0.0
        // Percent takes that share of total, so a benefit of "10" on 200.0 gives 20.0; fixed value
        // takes the benefit as is; other types leave 0.0.
        when (rewardType) {
            RewardType.Percent -> {
                val percent = benefitValueAmount
                discount = (percent / 100.0) * total
            }

            RewardType.FixedValue ->
                discount = benefitValueAmount

            else -> {}
        }

        // Caps the discount at the total: a fixed benefit of 50.0 on a 30.0 order returns 30.0.
        return if (discount > total)
            total
        else
            discount
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Reward(id=$rewardId, isApplied=$isApplied, benefitTypeString=$benefitTypeString, benefitValueString=$benefitValueString, benefitText=$benefitText, labelText=$labelText, requirementString=$requirementString, requirementTypeString=$requirementTypeString, isAvailable=$isAvailable)"
    }

    /**
     * Each nullable id or flag is written as a presence int, 0 for null and 1 otherwise, then its
     * value, with booleans as 1 or 0; CREATOR reads the same sequence, so any reordering here must
     * be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (rewardId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(rewardId!!)
        }

        // isApplied
        if (isApplied == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isApplied == true) 1 else 0)
        }

        dest.writeString(benefitTypeString)
        dest.writeString(benefitValueString)
        dest.writeString(benefitText)
        dest.writeString(labelText)
        dest.writeString(requirementString)
        dest.writeString(requirementTypeString)

        // is Available
        if (isAvailable == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isAvailable == true) 1 else 0)
        }
    }

    enum class RewardType(val typeKey: String, val alternateKey: String) {
        Percent("percentage", "percent"),
        FixedValue("fixed_value", "fixed"),
        FreeShipping("shipping", ""),
        Custom("menu_item", "custom"),
        Unknown("", "")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reward> = object : Parcelable.Creator<Reward> {
            override fun createFromParcel(source: Parcel) = Reward(
                // id
                if (source.readInt() == 0) null else source.readLong(),
                // isApplied
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                // isAvailable
                if (source.readInt() == 0) null else source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Reward>(size)
        }

    }
}
