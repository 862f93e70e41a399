/*
 * Groups a customer's loyalty program, member-get-member program and promotions callout, and
 * counts the rewards that can currently be claimed. It copies itself through a Parcel by writing
 * each nullable field behind a 0/1 presence flag.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Promotions(
    var id: Long?,
    @SerializedName("loyalty") var loyalty: LoyaltyProgram?,
    @SerializedName("member_get_member") var memberGetMember: MemberGetMember?,
    @SerializedName("callout") var callout: PromotionsCallout?
) : Parcelable {

    /**
     * Creates an empty instance with id 0 and no programs.
     */
    constructor(): this(0L, null, null, null)

    /**
     * Counts loyalty rewards whose isAvailable is exactly true, then adds one for an active
     * member-get-member reward when verifyMGMReward is set; two available rewards plus an active
     * one with the flag set give 3.
     */
    fun countActiveRewards(verifyMGMReward: Boolean): Int {
        var count = loyalty?.redeemableRewards?.filter { it.isAvailable == true }?.size ?: 0
        if (verifyMGMReward && (memberGetMember?.isRewardActive() == true)) count++
        return count
    }

    /**
     * The field order must match createFromParcel, which reads the flag before each value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(if (id == null) 0 else 1); id?.let { writeLong(it) }
            writeInt(if (loyalty == null) 0 else 1); loyalty?.writeToParcel(this, flags)
            writeInt(if (memberGetMember == null) 0 else 1); memberGetMember?.writeToParcel(this, flags)
            writeInt(if (callout == null) 0 else 1); callout?.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Promotions> {
            override fun createFromParcel(parcel: Parcel): Promotions = Promotions(
                parcel.readInt().let { exists -> if (exists == 0) null else parcel.readLong() },
                parcel.readInt().let { exists -> if (exists == 0) null else LoyaltyProgram.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { exists -> if (exists == 0) null else MemberGetMember.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { exists -> if (exists == 0) null else parcelCreator<PromotionsCallout>().createFromParcel(parcel) }
            )

            override fun newArray(size: Int): Array<Promotions?> = arrayOfNulls(size)
        }
    }
}
