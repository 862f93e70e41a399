/*
 * Bundles a Property with a list of Option values so the pair can travel through an Android Parcel
 * and be priced together. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order: the property's presence flag and body, then the options' presence flag, size and
 * items. calculateTotal prices the property using this wrapper's options.
 */
package com.ellenia.direto.model.entity.wrapper

import android.os.Parcel
import android.os.Parcelable

import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.model.entity.parcelCreator

class PropertyWithOptions() : Parcelable {

    var property: Property? = null
    var options: MutableList<Option>? = null

    constructor(property: Property?, options: MutableList<Option>?) : this() {
        this.property = property
        this.options = options
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag; the list also carries its size
        val property = property
        if (property == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            property.writeToParcel(parcel, flags)
        }
        val options = options
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prices a copy of property that carries this wrapper's options, so the held property is not
     * altered; when property is null the total is 0.0.
     */
    fun calculateTotal(): Double = property?.copy(options = options)?.calculatePrice() ?: 0.0

    companion object CREATOR : Parcelable.Creator<PropertyWithOptions> {
        override fun createFromParcel(parcel: Parcel): PropertyWithOptions {
            // Reads must mirror writeToParcel step for step. A 0 flag means null, and any other
            // value means the body follows. For options, the size is read before the items, so a
            // size of 0 yields an empty list rather than null.
            val property = if (parcel.readInt() == 0) null else parcelCreator<Property>().createFromParcel(parcel)
            var options: MutableList<Option>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Option>(size)
                for (index in 0 until size) {
                    list.add(Option.CREATOR.createFromParcel(parcel))
                }
                options = list
            }
            return PropertyWithOptions(property, options)
        }

        override fun newArray(size: Int): Array<PropertyWithOptions?> {
            return arrayOfNulls(size)
        }
    }
}
