/*
 * Models a brand as Gson reads it from snake_case JSON keys, with its settings, store list and
 * redirect rule, and passes it between Android components as a Parcelable. Public properties that
 * would clash on the JVM with hand-written get or set functions get a Property suffix.
 * writeToParcel and createFromParcel share one field order, in which nullable fields carry a
 * leading presence int. The nested BrandSetting is written inline, and each Store is written
 * through writeParcelable.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.theReefLoungeBurger.R
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class Brand(
        @SerializedName("id")
        @get:JvmName("getIdProperty") @set:JvmName("setIdProperty") var id: Long?,
        @SerializedName("name")
        @get:JvmName("getNameProperty") @set:JvmName("setNameProperty") var name: String,
        @SerializedName("encoded_name")
        private var encoded_name: String,
        @SerializedName("cover_photo")
        private var cover_photo: String,
        @SerializedName("logo_photo")
        @get:JvmName("getLogoPhotoProperty") @set:JvmName("setLogoPhotoProperty") var logoPhoto: String,
        @SerializedName("show_store_chooser_by_location")
        private var showStoreChooserByLocation: Boolean?,
        @SerializedName("redirect_type")
        private var redirectTypeRaw: String?,
        @SerializedName("brands_setting")
        @get:JvmName("getBrandSettingProperty") @set:JvmName("setBrandSettingProperty") var brandSetting: BrandSetting?,
        @SerializedName("stores")
        private var stores: List<Store>?
) : Parcelable{
    /**
     * Marked transient on the JVM field, so Gson's default settings skip it. It is also left out
     * of the parcel, equals, hashCode and toString, so a parcelled Brand comes back without it.
     */
    @Transient var selectedStore: Store? = null
    fun getBrandSetting(): BrandSetting? = brandSetting
    val coverPhoto: String get() = cover_photo
    fun getEncodedName(): String = encoded_name
    fun getId(): Long? = id

    fun getLogoPhoto(): String = logoPhoto
    fun getName(): String = name
    /**
     * Looks the label up in the application's resources on every call, so
     * DeliveryApplication.getInstance() must already return the running application.
     */
    fun getSearchStoreLabel(): String = DeliveryApplication.getInstance().resources.getString(R.string.search_store)
    @get:JvmName("getEncodedNameProperty") val encodedName: String get() = encoded_name
    @get:JvmName("getSearchStoreLabelProperty") val searchStoreLabel: String get() = getSearchStoreLabel()

    @get:JvmName("getRedirectTypeProperty") val redirectType: RedirectType get() = getRedirectType()

    /**
     * Maps the raw JSON code to an enum. Null, the empty string set by the no-argument
     * constructor, and any unknown code all fall back to FilterByNearest. For example,
     * "CHEAPEST_FEE" gives CheapestFee, which has isDirect true and isNearest false.
     */
    fun getRedirectType(): RedirectType = when (redirectTypeRaw) {
        "NEAREST" -> RedirectType.Nearest
        "CHEAPEST_FEE" -> RedirectType.CheapestFee
        "FILTER_BY_NEAREST" -> RedirectType.FilterByNearest
        "FILTER_BY_CHEAPEST_FEE" -> RedirectType.FilterByCheapestFee
        else -> RedirectType.FilterByNearest
    }

    


    fun getRedirectTypeRaw(): String? {
        return redirectTypeRaw
    }

    fun getShowStoreChooserByLocation(): Boolean? {
        return showStoreChooserByLocation
    }

    fun getStores(): List<Store>? {
        return stores
    }

    fun setBrandSetting(brandSetting: BrandSetting?) {
        this.brandSetting = brandSetting
    }

    fun setCoverPhoto(coverPhoto: String) {
        this.cover_photo = coverPhoto
    }

    fun setEncodedName(encodedName: String) {
        this.encoded_name = encodedName
    }

    fun setId(id: Long?) {
        this.id = id
    }

    fun setLogoPhoto(logoPhoto: String) {
        this.logoPhoto = logoPhoto
    }

    fun setName(name: String) {
        this.name = name
    }

    /**
     * Takes the raw code, not the enum; getRedirectType converts it again on each read.
     */
    fun setRedirectType(redirectType: String?) {
        this.redirectTypeRaw = redirectType
    }

    fun setShowStoreChooserByLocation(showStoreChooserByLocation: Boolean?) {
        this.showStoreChooserByLocation = showStoreChooserByLocation
    }

    // The argument is not kept; the store list is always cleared.
    fun setStores(stores: List<Store>?) {
        this.stores = null
    }



    /**
     * No-argument form: no id, empty strings, store chooser on, an empty redirect code (which
     * reads as FilterByNearest), and no settings or stores.
     */
    constructor() : this(
            id = null,
            name = "",
            encoded_name = "",
            cover_photo = "",
            logoPhoto = "",
            showStoreChooserByLocation = true,
            redirectTypeRaw = "",
            brandSetting = null,
            stores = null)

    override fun describeContents() = 0

    /**
     * Fields go out in the order createFromParcel reads them. id, showStoreChooserByLocation,
     * brandSetting and stores each get a presence int first: 0 for null with nothing after it, or
     * 1 followed by the value.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        if (id == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeLong(id!!)
        }
        p0.writeString(name)
        p0.writeString(encoded_name)
        p0.writeString(cover_photo)
        p0.writeString(logoPhoto)
        if (showStoreChooserByLocation == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(if (showStoreChooserByLocation!!) 1 else 0)
        }
        p0.writeString(redirectTypeRaw)
        if (brandSetting == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            // BrandSetting writes its fields with no class header, so the reader must call
            // BrandSetting.createFromParcel directly instead of readParcelable.
            brandSetting!!.writeToParcel(p0, p1)
        }
        if (stores == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            // The count goes first so the reader knows how many Store entries follow;
            // writeParcelable also records each store's class name for readParcelable.
            p0.writeInt(stores!!.size)
            for (store in stores!!) {
                p0.writeParcelable(store, p1)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(
                    id = when (parcel.readInt()) {
                        // Same presence rule as the writer: 0 means null and no long follows.
                        0 -> null
                        else -> parcel.readLong()
                    },
                    name = parcel.readString(),
                    encoded_name = parcel.readString(),
                    cover_photo = parcel.readString(),
                    logoPhoto = parcel.readString(),
                    showStoreChooserByLocation = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    redirectTypeRaw = parcel.readString(),
                    brandSetting = when (parcel.readInt()) {
                        0 -> null
                        else -> BrandSetting.createFromParcel(parcel)
                    },
                    stores = when (parcel.readInt()) {
                        0 -> null
                        else -> {

                            val size = parcel.readInt()
                            // The list is presized to the written count and filled by
                            // readParcelable, which uses this class's loader to find the Store
                            // class named in each entry. For example, count 2 reads two entries,
                            // and count 0 yields an empty list that is not null.
                            val returnStores = ArrayList<Store>(size)
                            for (index in 0 until size) {
                                returnStores.add(parcel.readParcelable<Store>(Brand::class.java.classLoader))
                            }
                            returnStores
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String = StringBuilder("Brand(")
            .append("id=").append(id)
            .append(", name=").append(name)
            .append(", encoded_name=").append(encoded_name)
            .append(", cover_photo=").append(cover_photo)
            .append(", logoPhoto=").append(logoPhoto)
            .append(", show_store_chooser_by_location=").append(showStoreChooserByLocation)
            .append(", redirect_type=").append(redirectTypeRaw)
            .append(", brandSettings=").append(brandSetting)
            .append(", stores=").append(stores)
            .append(')')
            .toString()

    /**
     * Compares all nine constructor fields but not selectedStore. The store lists must match
     * element by element in order. BrandSetting declares no equals, so brandSetting matches only
     * when both refer to the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Brand) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (encoded_name != other.encoded_name) return false
        if (cover_photo != other.cover_photo) return false
        if (logoPhoto != other.logoPhoto) return false
        if (showStoreChooserByLocation != other.showStoreChooserByLocation) return false
        if (redirectTypeRaw != other.redirectTypeRaw) return false
        if (brandSetting != other.brandSetting) return false
        if (stores != other.stores) return false


        return true
    }

    /**
     * Covers the same nine fields as equals; a null id or any other null field adds 0 before the
     * next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + encoded_name.hashCode()
        result = 31 * result + cover_photo.hashCode()
        result = 31 * result + logoPhoto.hashCode()
        result = 31 * result + (showStoreChooserByLocation?.hashCode() ?: 0)
        result = 31 * result + (redirectTypeRaw?.hashCode() ?: 0)
        result = 31 * result + (brandSetting?.hashCode() ?: 0)
        result = 31 * result + (stores?.hashCode() ?: 0)


        return result
    }

    /**
     * Each constant pairs its JSON code with two flags. isDirect is true for NEAREST and
     * CHEAPEST_FEE and false for the two FILTER_BY_ codes; isNearest is true for both nearest
     * variants and false for both cheapest-fee ones.
     */
    enum class RedirectType(code: String, val isDirect: Boolean, val isNearest: Boolean) {
        FilterByNearest("FILTER_BY_NEAREST", false, true),
        FilterByCheapestFee("FILTER_BY_CHEAPEST_FEE", false, false),
        Nearest("NEAREST", true, true),
        CheapestFee("CHEAPEST_FEE", true, false)
    }
}
