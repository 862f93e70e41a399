/*
 * Holds whether the user has made an order and an optional Reward, read from JSON through the Gson
 * field names and passed between Android components in a Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree on field order and on the 0/1 presence flag written before
 * each nullable field.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MemberGetMember(
    @SerializedName("user_has_made_an_order")
    var userHasMadeAnOrder: Boolean? = false,
    @SerializedName("reward")
    var reward: Reward? = null
) : Parcelable {

    /**
     * False when reward is null, or when its isAvailable is null or false.
     */
    fun isRewardActive() = reward?.isAvailable ?: false

    override fun writeToParcel(out: Parcel, flags: Int) {
        userHasMadeAnOrder.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.let { out.writeInt(if (it) 1 else 0) }
        }
        reward.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MemberGetMember> {
        override fun createFromParcel(parcel: Parcel): MemberGetMember {
            val userHasMadeAnOrder = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val reward = if (parcel.readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel)

            return MemberGetMember(userHasMadeAnOrder, reward)
        }

        override fun newArray(size: Int): Array<MemberGetMember?> = arrayOfNulls(size)
    }
}
