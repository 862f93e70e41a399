/*
 * Models an order summary mapped from JSON by Gson and exposed through BasicOrder, whose
 * overridden properties are served straight from this class's own fields. equals and hashCode
 * compare all eight constructor fields, so two instances with the same values are equal even
 * though this is not a data class. writeToParcel and CREATOR.createFromParcel share one fixed
 * field order, with a 0/1 presence flag before each nullable number or boolean, so both must
 * change together.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.interfaces.BasicOrder
import com.google.gson.annotations.SerializedName

class Order(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("status")
    var statusString: String? = null,
    @SerializedName("stores_id")
    var storesId: Long? = null,
    @SerializedName("total_numeric")
    var totalDouble: Double? = null,
    @SerializedName("created")
    var created: String? = null,
    @SerializedName("scheduled_date")
    var scheduledDate: String? = null,
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = false,
    @SerializedName("is_takeout")
    var takeout: Boolean? = false
) : BasicOrder(), Parcelable {

    /**
     * Several overrides rename fields: the description reported to BasicOrder is the scheduled
     * date, and isCanceled reflects is_deleted.
     */
    override val totalPrice: Double?
        get() = totalDouble
    override val dateText: String?
        get() = created
    override val description: String?
        get() = scheduledDate
    override val statusCode: String?
        get() = statusString
    override val isCanceled: Boolean?
        get() = isDeleted
    override val isTakeout: Boolean?
        get() = takeout

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Order) return false
        return (
                this.id == other.id &&
                        this.statusString == other.statusString &&
                        this.storesId == other.storesId &&
                        this.totalDouble == other.totalDouble &&
                        this.created == other.created &&
                        this.scheduledDate == other.scheduledDate &&
                        this.isDeleted == other.isDeleted &&
                        this.takeout == other.takeout
                )
    }

    /**
     * Uses the 31-multiplier scheme over the same fields as equals; hashCode on a null field
     * returns 0 through Kotlin's nullable extension, so null fields do not throw.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + statusString.hashCode()
        result = 31 * result + storesId.hashCode()
        result = 31 * result + totalDouble.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + scheduledDate.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + takeout.hashCode()
        return result
    }

    /**
     * The labels differ from the property names: created prints as createdString and scheduledDate
     * as scheduledString.
     */
    override fun toString(): String {
        return "Order(id=$id, statusString=$statusString, storesId=$storesId, totalDouble=$totalDouble, createdString=$created, " +
                "scheduledString=$scheduledDate, isDeleted=$isDeleted, isTakeout=$takeout)"
    }


    override fun describeContents() = 0

    /**
     * Strings are written directly because writeString accepts null; numeric and boolean fields
     * get an explicit 0/1 flag first, and booleans are stored as the ints 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (id == null) 0 else 1)
        id?.let { dest.writeLong(it) }

        dest.writeString(statusString)

        dest.writeInt(if (storesId == null) 0 else 1)
        storesId?.let { dest.writeLong(it) }

        dest.writeInt(if (totalDouble == null) 0 else 1)
        totalDouble?.let { dest.writeDouble(it) }

        dest.writeString(created)

        dest.writeString(scheduledDate)

        dest.writeInt(if (isDeleted == null) 0 else 1)
        isDeleted?.let { dest.writeInt(if (it) 1 else 0) }

        dest.writeInt(if (takeout == null) 0 else 1)
        takeout?.let { dest.writeInt(if (it) 1 else 0) }
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val statusString = parcel.readString()
            val storesId = if (parcel.readInt() == 0) null else parcel.readLong()
            val totalDouble = if (parcel.readInt() == 0) null else parcel.readDouble()
            val created = parcel.readString()
            val scheduledDate = parcel.readString()
            // Flags are read in write order: a 0 flag means null and no value int follows, while
            // any non-zero value int reads as true.
            val isDeleted = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isTakeout = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return Order(id, statusString, storesId, totalDouble, created, scheduledDate, isDeleted, isTakeout)
        }

        override fun newArray(size: Int) = arrayOfNulls<Order>(size)
    }
}
