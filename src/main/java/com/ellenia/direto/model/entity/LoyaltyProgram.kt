/*
 * Holds one loyalty program as Gson fills it from the serialized names, and maps its raw icon and
 * base_count_type strings to drawable resources and LoyaltyType values. The text shown to the user
 * changes to the points summary built by LoyaltyUserProgress when three things hold: the program
 * is points based, UserRepository reports a login, and approved is above zero. The Parcelable code
 * writes the fields in a fixed order with presence flags, and CREATOR must read them back in
 * exactly that order. Nested Reward and LoyaltyUserProgress values are written and read inline by
 * their own parcel code.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.theReefLoungeBurger.R
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so each member below supplies its own fallback when
 * a value is absent.
 */
data class LoyaltyProgram(
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("base_count_type") var baseCountType: String? = null,
    @SerializedName("value_base_count") var valueBaseCount: Double? = null,
    @SerializedName("benefit_highlight_text") var benefitHighlightText: String? = null,
    @SerializedName("should_show_benefit_highlight_text") var shouldShowBenefitHighlightText: Boolean? = null,
    @SerializedName("disable_period_six_hours") var disablePeriodSixHours: Boolean? = null,
    @SerializedName("available_rewards") var availableRewards: List<Reward>? = null,
    @SerializedName("redeemable_rewards") var redeemableRewards: List<Reward>? = null,
    @SerializedName("user_progress") var userProgress: LoyaltyUserProgress? = null
) : Parcelable {
    /**
     * A missing user progress counts as no reward available.
     */
    fun isRewardAvailable() = userProgress?.isRewardAvailable ?: false
    /**
     * Returns the redeemable reward whose rewardId equals the argument. If none matches, it falls
     * back to the first redeemable reward, so the result is null only when redeemableRewards is
     * null or empty.
     */
    fun getRewardById(rewardId: Long?) = redeemableRewards?.firstOrNull { it.rewardId == rewardId }
        ?: redeemableRewards?.firstOrNull()

    /**
     * Property form of getIconResource. The JvmName stops its generated getter from clashing on
     * the JVM with the explicit getIconResource() method.
     */
    @get:JvmName("getIconResourceProperty") val iconResource: Int get() = getIconResource()

    /**
     * Property form of getType, renamed on the JVM for the same clash reason as iconResource.
     */
    @get:JvmName("getTypeProperty") val type: LoyaltyType get() = getType()

    /**
     * A null or unrecognised icon keeps the loyalty_program drawable, which is also what
     * simple_loyalty maps to. For example, icon = "star" yields R.drawable.star.
     */
    fun getIconResource(): Int {
        var resid = R.drawable.loyalty_program
        if (icon == "default") resid = R.drawable.gift
        else if (icon == "star") resid = R.drawable.star
        else if (icon == "crown") resid = R.drawable.crown
        else if (icon == "favorite") resid = R.drawable.favorite
        else if (icon == "loyalty") resid = R.drawable.loyalty
        else if (icon == "simple_loyalty") resid = R.drawable.loyalty_program

        return resid
    }

    /**
     * Compares baseCountType against each enum value string. A null or unlisted string such as
     * "cashback" ends in the else branch and yields Unknown, so the initial Returning is
     * overwritten on every path.
     */
    fun getType(): LoyaltyType {
        var val_loyalty_type = LoyaltyType.Returning

        if(baseCountType == LoyaltyType.Returning.value) val_loyalty_type = LoyaltyType.Returning
        else if(baseCountType == LoyaltyType.Progressive.value) val_loyalty_type = LoyaltyType.Progressive
        else if(baseCountType == LoyaltyType.SpentMoneyMinimumValue.value) val_loyalty_type = LoyaltyType.SpentMoneyMinimumValue
        else if(baseCountType == LoyaltyType.SpentMoneyAccumulatedValue.value) val_loyalty_type = LoyaltyType.SpentMoneyAccumulatedValue
        else if(baseCountType == LoyaltyType.Points.value) val_loyalty_type = LoyaltyType.Points
        else val_loyalty_type = LoyaltyType.Unknown

        return val_loyalty_type
    }

    /**
     * Example: a points program with approved = 12.0 and a logged-in user shows the points
     * summary. With approved at 0.0 or null, or with the user logged out, it shows the plain
     * description, or an empty string when that is null.
     */
    val displayDescription: CharSequence get() {
        return if(getType() == LoyaltyType.Points && UserRepository.isLoggedIn() && (userProgress?.approved ?: 0.0) > 0.0) {
            userProgress?.getPointsAccumulatedText() ?: ""
        } else {
            description ?: ""
        }
    }

    /**
     * writeString handles null by itself, so only the Double, Boolean, list and nested values get
     * explicit flags. Any change to this order needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(baseCountType)
        valueBaseCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        parcel.writeString(benefitHighlightText)
        shouldShowBenefitHighlightText.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // After the presence flag, the Boolean is stored as an int: 1 for true, 0 for
                // false.
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        disablePeriodSixHours.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        availableRewards.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The element count goes before the elements, so the reader can size the list and
                // knows how many Reward records to read.
                parcel.writeInt(it.size)
                it.forEach { reward -> reward.writeToParcel(parcel, flags) }
            }
        }
        redeemableRewards.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { reward -> reward.writeToParcel(parcel, flags) }
            }
        }
        userProgress.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested progress writes its own fields straight into the same parcel, right
                // after its flag.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyProgram> {
        /**
         * Reads in the order writeToParcel writes: four strings, a flagged Double, a string, two
         * flagged Booleans, two flagged counted Reward lists, then the flagged user progress.
         */
        override fun createFromParcel(parcel: Parcel): LoyaltyProgram {
            return LoyaltyProgram(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    // The count read here tells repeat how many Reward records follow in the
                    // parcel.
                    val size = parcel.readInt()
                    ArrayList<Reward>(size).apply { repeat(size) { add(Reward.CREATOR.createFromParcel(parcel)) } }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Reward>(size).apply { repeat(size) { add(Reward.CREATOR.createFromParcel(parcel)) } }
                },
                if (parcel.readInt() != 0) LoyaltyUserProgress.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LoyaltyProgram?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each value is the base_count_type string that getType matches against this constant.
     */
    enum class LoyaltyType(val value: String) {
        Returning("returning"),
        Progressive("progressive"),
        Points("points"),
        SpentMoneyMinimumValue("spent_money_minimum_value"),
        SpentMoneyAccumulatedValue("spent_money_accumulated_value"),
        Unknown("")
    }
}
