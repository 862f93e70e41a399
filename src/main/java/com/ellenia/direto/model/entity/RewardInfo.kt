/*
 * Holds a reward's id, code and promotion key, built either from a Parcel or from a loosely typed
 * map through fromMap, with equality over all three fields.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable

data class RewardInfo(
    var rewardId: Long?,
    var code: String?,
    var promotion: String
) : Parcelable {
    @Suppress("EqualsOrHashCode")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardInfo) return false

        if (rewardId != other.rewardId) return false
        if (code != other.code) return false
        if (promotion != other.promotion) return false

        return true
    }

    override fun hashCode(): Int {
        // A null rewardId hashes to 0 through Kotlin's nullable hashCode.
        var result = rewardId.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (promotion.hashCode())
        return result
    }

    enum class Promotion(val key: String) {
        Loyalty("loyalty"),
        MemberGetMember("mgm"),
        Voucher("voucher"),
        None("none");
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id goes behind a presence int, then code and promotion as strings; CREATOR reads them
     * back in this order and asserts promotion is non-null, since it is always written from a
     * non-null property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (rewardId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(rewardId!!)
        }

        dest.writeString(code)
        dest.writeString(promotion)
    }

    override fun toString(): String {
        return "RewardInfo(id=$rewardId, code=$code, promotion=$promotion)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardInfo> = object : Parcelable.Creator<RewardInfo> {
            override fun createFromParcel(source: Parcel) = RewardInfo(
                // id
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<RewardInfo>(size)
        }

        /**
         * Only an Int id is accepted, so a Long or Double under "id" gives null; a missing or
         * non-string "rewardType" falls back to "none", the key of Promotion.None.
         */
        fun fromMap(map: HashMap<*, *>) = RewardInfo(
            rewardId = (map["id"] as? Int)?.toLong(),
            code = (map["code"] as? String),
            promotion = (map["rewardType"] as? String) ?: "none"
        )
    }
}
