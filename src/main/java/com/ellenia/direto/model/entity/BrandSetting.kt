/*
 * Holds a brand's display and signup settings as Gson reads them from snake_case JSON keys, and
 * turns some raw strings into typed answers: the primary color into a color int, the
 * initial-screen and highlight codes into booleans, and the two signup codes into
 * SignupRequirement values. It is Parcelable, and writeToParcel and createFromParcel share one
 * field order in which each nullable Long or Boolean carries a leading presence int. Brand writes
 * and reads this class inline inside its own parcel, so changing this order also shifts the store
 * list that Brand reads after it.
 */
package com.ellenia.direto.model.entity

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BrandSetting(
        @SerializedName("id")
        private var id: Long?,
        @SerializedName("brands_id")
        private var brandsId: Long?,
        @SerializedName("primary_color")
        private var primaryColorString: String,
        @SerializedName("should_show_address_first")
        private var shouldShowAddressFirst: Boolean?,
        @SerializedName("should_use_webview_fallback_android")
        private var shouldUseWebviewFallbackAndroid: Boolean?,
        @SerializedName("header_background_color")
        @get:JvmName("getHeaderBackgroundColorProperty") @set:JvmName("setHeaderBackgroundColorProperty") var headerBackgroundColor: String?,
        @SerializedName("header_background_image")
        @get:JvmName("getHeaderBackgroundImageProperty") @set:JvmName("setHeaderBackgroundImageProperty") var headerBackgroundImage: String?,
        @SerializedName("logo_is_square")
        @get:JvmName("getLogoIsSquareProperty") @set:JvmName("setLogoIsSquareProperty") var logoIsSquare: Boolean?,
        @SerializedName("type_highlight")
        private var typeHighlight: String?,
        @SerializedName("your_order_text")
        private var yourOrderText: String?,
        @SerializedName("your_order_text_color")
        private var yourOrderTextColor: String?,
        @SerializedName("box_location_background_color")
        private var boxLocationBackgroundColor: String?,
        @SerializedName("initial_screen_type")
        private var initialScreenType: String?,
        @SerializedName("legal_terms_url")
        @get:JvmName("getLegalTermsUrlProperty") @set:JvmName("setLegalTermsUrlProperty") var legalTermsUrl: String?,

        @SerializedName("user_signup_doc_required")
        private var userSignupDocRequired: String?,
        @SerializedName("user_signup_dob_required")
        private var userSignupDobRequired: String?



) : Parcelable {

    fun getBoxLocationBackgroundColor(): String? {
        return boxLocationBackgroundColor
    }

    fun getBrandsId(): Long? {
        return brandsId
    }

    fun getHeaderBackgroundColor(): String? {
        return headerBackgroundColor
    }

    fun getHeaderBackgroundImage(): String? {
        return headerBackgroundImage
    }

    fun getId(): Long? {
        return id
    }

    fun getInitialScreenType(): String? {
        return initialScreenType
    }

    fun getLegalTermsUrl(): String? {
        return legalTermsUrl
    }

    fun getLogoIsSquare(): Boolean? {
        return logoIsSquare
    }

    // True only for the exact code BRAND; null or any other value, as left by the no-argument
    // constructor, gives false.
    fun isBrandInitialScreen(): Boolean {

        return initialScreenType == "BRAND"
    }

    // An empty string, the no-argument default, gives Color.BLACK; otherwise Color.parseColor
    // decides. For example, "#FF0000" gives 0xFFFF0000, and a string it cannot parse makes it
    // throw IllegalArgumentException.
    fun getPrimaryColorValue(): Int {

        return if (primaryColorString.isNotEmpty())
            Color.parseColor(primaryColorString)
        else
            Color.BLACK

    }

    // Recomputed from the string on each read, so it follows any later setPrimaryColor call.
    @get:JvmName("getPrimaryColorValueProperty") val primaryColorValue: Int get() = getPrimaryColorValue()

    fun getPrimaryColor(): String {
        return primaryColorString
    }

    fun getShouldShowAddressFirst(): Boolean? {
        return shouldShowAddressFirst
    }

    fun getShouldUseWebviewFallbackAndroid(): Boolean? {
        return shouldUseWebviewFallbackAndroid
    }

    // Compares the raw code exactly, so case matters and null gives false.
    fun isStoreNameHighlight(): Boolean {
        return typeHighlight == "STORE_NAME"
    }

    fun getYourOrderText(): String? {
        return yourOrderText
    }

    fun getYourOrderTextColor(): String? {
        return yourOrderTextColor
    }

    fun getTypeHighlight(): String? {
        return typeHighlight
    }

    // Only OPTIONAL and NOT_REQUIRED map to their own values. Null, empty or any other code counts
    // as REQUIRED, so a setting built with the no-argument constructor reports REQUIRED.
    val dobSignupRequirement: SignupRequirement get() {
        return when (getUserSignupDobRequired()) {
            "OPTIONAL" -> SignupRequirement.OPTIONAL
            "NOT_REQUIRED" -> SignupRequirement.NOT_REQUIRED
            else -> SignupRequirement.REQUIRED

        }
    }

    // Same mapping as dobSignupRequirement, applied to the doc code. For example, "optional" in
    // lower case does not match and yields REQUIRED.
    val docSignupRequirement: SignupRequirement get() {
        return when (getUserSignupDocRequired()) {
            "OPTIONAL" -> SignupRequirement.OPTIONAL
            "NOT_REQUIRED" -> SignupRequirement.NOT_REQUIRED
            else -> SignupRequirement.REQUIRED

        }
    }

    // Produced only by the two signup properties above; REQUIRED is what any unrecognised code
    // becomes.
    enum class SignupRequirement { REQUIRED, OPTIONAL, NOT_REQUIRED }

    fun getUserSignupDobRequired(): String? {
        return userSignupDobRequired
    }

    fun getUserSignupDocRequired(): String? {
        return userSignupDocRequired
    }

    fun setBoxLocationBackgroundColor(boxLocationBackgroundColor: String?) {
        this.boxLocationBackgroundColor = boxLocationBackgroundColor
    }

    fun setBrandsId(brandsId: Long?) {
        this.brandsId = brandsId
    }

    fun setHeaderBackgroundColor(headerBackgroundColor: String?) {
        this.headerBackgroundColor = headerBackgroundColor
    }

    fun setHeaderBackgroundImage(headerBackgroundImage: String?) {
        this.headerBackgroundImage = headerBackgroundImage
    }

    fun setId(id: Long?) {
        this.id = id
    }

    fun setInitialScreenType(initialScreenType: String?) {
        this.initialScreenType = initialScreenType
    }

    fun setLegalTermsUrl(legalTermsUrl: String?) {
        this.legalTermsUrl = legalTermsUrl
    }

    fun setLogoIsSquare(logoIsSquare: Boolean?) {
        this.logoIsSquare = logoIsSquare
    }

    // Stores the raw string unchecked; getPrimaryColorValue parses it later, so an invalid color
    // fails there and not here.
    fun setPrimaryColor(primaryColor: String) {
        this.primaryColorString = primaryColor
    }

    fun setShouldShowAddressFirst(shouldShowAddressFirst: Boolean?) {
        this.shouldShowAddressFirst = shouldShowAddressFirst
    }

    fun setShouldUseWebviewFallbackAndroid(shouldUseWebviewFallbackAndroid: Boolean?) {
        this.shouldUseWebviewFallbackAndroid = shouldUseWebviewFallbackAndroid
    }

    fun setYourOrderText(yourOrderText: String?) {
        this.yourOrderText = yourOrderText
    }

    fun setYourOrderTextColor(yourOrderTextColor: String?) {
        this.yourOrderTextColor = yourOrderTextColor
    }

    fun setTypeHighlight(typeHighlight: String?) {
        this.typeHighlight = typeHighlight
    }

    fun setUserSignupDobRequired(userSignupDobRequired: String?) {
        this.userSignupDobRequired = userSignupDobRequired
    }

    fun setUserSignupDocRequired(userSignupDocRequired: String?) {
        this.userSignupDocRequired = userSignupDocRequired
    }

    // No-argument form: no ids, an empty primary color (read as black), address-first and webview
    // flags false, logo square, and every text and code field null.
    constructor() : this(
            id = null,
            brandsId = null,
            primaryColorString = "",
            shouldShowAddressFirst = false,
            shouldUseWebviewFallbackAndroid = false,
            headerBackgroundColor = null,
            headerBackgroundImage = null,

            logoIsSquare = true,
            typeHighlight = null,
            yourOrderText = null,
            yourOrderTextColor = null,
            boxLocationBackgroundColor = null,
            initialScreenType = null,

            legalTermsUrl = null,

            userSignupDocRequired = null,
            userSignupDobRequired = null)

    override fun describeContents() = 0

    // Writes fields in the same order createFromParcel reads them. id, brandsId and the three
    // Boolean flags each get a presence int first; for example, brandsId 42 writes 1 then 42L,
    // while null writes only 0.
    override fun writeToParcel(p0: Parcel, p1: Int) {
        if (id == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeLong(id!!)
        }
        if (brandsId == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeLong(brandsId!!)
        }
        p0.writeString(primaryColorString)
        if (shouldShowAddressFirst == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(if (shouldShowAddressFirst!!) 1 else 0)
        }
        if (shouldUseWebviewFallbackAndroid == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(if (shouldUseWebviewFallbackAndroid!!) 1 else 0)
        }
        // Nullable strings need no marker, because writeString and readString carry null
        // themselves.
        p0.writeString(headerBackgroundColor)
        p0.writeString(headerBackgroundImage)
        if (logoIsSquare == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(if (logoIsSquare!!) 1 else 0)
        }
        p0.writeString(typeHighlight)
        p0.writeString(yourOrderText)
        p0.writeString(yourOrderTextColor)
        p0.writeString(boxLocationBackgroundColor)
        p0.writeString(initialScreenType)
        p0.writeString(legalTermsUrl)
        p0.writeString(userSignupDocRequired)
        // The doc code goes before the dob code, and createFromParcel reads them in that order;
        // changing only one side would swap the two requirements.
        p0.writeString(userSignupDobRequired)
    }

    companion object CREATOR : Parcelable.Creator<BrandSetting> {
        override fun createFromParcel(parcel: Parcel): BrandSetting {
            // Reads in writeToParcel's order. For each marked field, 0 means null with nothing
            // after it, and any other marker means the value comes next.
            return BrandSetting(
                    id = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readLong()
                    },
                    brandsId = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readLong()
                    },
                    primaryColorString = parcel.readString(),
                    shouldShowAddressFirst = when (parcel.readInt()) {
                        // A non-zero second int reads as true, matching the 1 or 0 the writer puts
                        // out.
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    shouldUseWebviewFallbackAndroid = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    headerBackgroundColor = parcel.readString(),
                    headerBackgroundImage = parcel.readString(),
                    logoIsSquare = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    typeHighlight = parcel.readString(),
                    yourOrderText = parcel.readString(),
                    yourOrderTextColor = parcel.readString(),
                    boxLocationBackgroundColor = parcel.readString(),
                    initialScreenType = parcel.readString(),
                    legalTermsUrl = parcel.readString(),
                    userSignupDocRequired = parcel.readString(),
                    userSignupDobRequired = parcel.readString()
            )
        }

        /**
         * Part of the Parcelable.Creator contract; the array's entries start as null.
         */
        override fun newArray(size: Int): Array<BrandSetting?> {
            return arrayOfNulls(size)
        }
    }


}
