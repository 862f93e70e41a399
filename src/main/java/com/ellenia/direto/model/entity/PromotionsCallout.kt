package com.ellenia.direto.model.entity

import android.os.Parcelable
import androidx.core.text.HtmlCompat
import com.ellenia.direto.base.DeliveryApplication
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionsCallout(
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("type")
        var type: String? = null,
        // name of the drawable shown beside the text
        @SerializedName("icon")
        var icon: String? = null
) : Parcelable {

    enum class CalloutType(val value: String) {
        Loyalty("loyalty"),
        MemberGetMember("member_get_member"),
        Unknown("")
    }

    val calloutType: CalloutType
        get() = CalloutType.values().firstOrNull { it != CalloutType.Unknown && it.value.equals(type, ignoreCase = true) }
                ?: CalloutType.Unknown

    val formattedText: CharSequence?
        get() = text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

    val iconResource: Int?
        get() = icon?.let {
            val app = DeliveryApplication.instance
            app.resources.getIdentifier(it, "drawable", app.packageName).takeIf { id -> id != 0 }
        }
}
