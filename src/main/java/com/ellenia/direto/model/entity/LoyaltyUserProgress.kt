/*
 * Holds a user's progress in a loyalty program and turns it into display text using application
 * resources. getAcquiredPointsText estimates the points earned for one order.
 * getPointsAccumulatedText builds the styled summary that LoyaltyProgram.displayDescription shows,
 * and approvedAndPendingText joins the approved and pending texts. These text builders read
 * resources through DeliveryApplication.instance, so the application instance must be set before
 * they are called. The parcel code writes and reads the fields in one fixed order, with presence
 * flags for the nullable numbers.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.applySpan
import com.ellenia.direto.extensions.colorSpan
import com.ellenia.direto.extensions.styledText
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import com.google.gson.annotations.SerializedName

data class LoyaltyUserProgress(
    @SerializedName("is_reward_available") var isRewardAvailable: Boolean  = false,
    @SerializedName("approved") var approved: Double? = null,
    @SerializedName("pending") var pending: Double? = null,
    @SerializedName("total") var total: Double? = null,
    @SerializedName("approved_percent") var approvedPercent: Double? = null,
    @SerializedName("pending_percent") var pendingPercent: Double? = null,
    @SerializedName("approved_text") var approvedText: String? = null,
    @SerializedName("pending_text") var pendingText: String? = null,
    @SerializedName("points_text") var pointsText: String? = null,
    @SerializedName("points_amount") var pointsAmount: Int? = null,
    @SerializedName("value_for_points_amount") var valueForPointsAmount: Double? = null
) : Parcelable {

    /**
     * Converts the order value to points as totalOrderValue / valueForPointsAmount * pointsAmount,
     * truncated to Int. For example, 47.5 with valueForPointsAmount 10.0 and pointsAmount 2 gives
     * 4.75 * 2 = 9.5, so 9 points. A null valueForPointsAmount divides by 1.0, and a null
     * pointsAmount gives 0 points.
     */
    fun getAcquiredPointsText(totalOrderValue: Double, statusType: BasicOrder.StatusType): CharSequence {
        val pointsValue = totalOrderValue.div(valueForPointsAmount ?: 1.0).times(pointsAmount ?: 0).toInt()
        // Waiting status selects the you_will_attain plural; every other status selects the
        // wow_you_got plural.
        val plurals =
            if(statusType == BasicOrder.StatusType.Waiting) R.plurals.you_will_attain_x_points_in_this_order
            else R.plurals.wow_you_got_x_points_in_this_order

        // pointsValue is passed twice: once as the quantity that picks the plural form, and once
        // as the format argument.
        return DeliveryApplication.instance.resources.getQuantityString(plurals, pointsValue, pointsValue).styledText()
    }

    fun getPointsAccumulatedText(): CharSequence {
        // approved is truncated, so 12.9 becomes 12; null counts as 0.
        val amountPoints = approved?.toInt() ?: 0

        // With at least one point, the pointsText from the data is shown; otherwise a prompt
        // string from resources is used.
        var pointsAccumulatedTextStyled = if (amountPoints > 0) pointsText?.styledText()
        else DeliveryApplication.instance.resources.getString(R.string.make_an_order_to_start_accumulating).styledText()

        // The point count is tinted with the app colour taken from AppSettings.
        val approvedText = DeliveryApplication.instance.resources.getQuantityString(R.plurals.x_points, amountPoints, amountPoints).colorSpan(AppSettings.getInstance().color).applySpan()

        val accumulatedText = DeliveryApplication.instance.resources.getQuantityString(R.plurals.accumulated, amountPoints)

        // The result is the coloured count, a space, the accumulated word, a line break, then the
        // line chosen above. TextUtils.concat keeps the spans of each part.
        return TextUtils.concat(approvedText, " ", accumulatedText, "\n", pointsAccumulatedTextStyled)
    }

    /**
     * The pending text is added through the x_comma_y format only when pending is above zero.
     * Otherwise the result is just approvedText, or an empty string when approvedText is null.
     */
    val approvedAndPendingText: String get() {
        val application = DeliveryApplication.instance

        return if ((pending ?: 0.0) > 0.0) application.resources.getString(R.string.x_comma_y, approvedText, pendingText)
        else approvedText ?: ""
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyUserProgress> {
        override fun createFromParcel(parcel: Parcel): LoyaltyUserProgress {
            // Reads in the order writeToParcel writes: the reward flag as a plain int, five
            // flagged Doubles, three strings, a flagged Int and a flagged Double.
            return LoyaltyUserProgress(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<LoyaltyUserProgress?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * isRewardAvailable is non-nullable, so it is written as a bare int with no presence flag,
     * unlike the numeric fields after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        parcel.writeInt(if (isRewardAvailable) 1 else 0)
        approved.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        pending.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        total.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        approvedPercent.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        pendingPercent.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        parcel.writeString(approvedText)
        parcel.writeString(pendingText)
        parcel.writeString(pointsText)
        // pointsAmount is the only Int field. It is written with writeInt after its flag to match
        // the readInt in createFromParcel.
        pointsAmount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // valueForPointsAmount is the last field written, and the reader relies on that order.
        valueForPointsAmount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
