/*
 * Carries one water record (id, ml, time) and makes it Parcelable; as a plain class rather than a
 * data class it has no generated equals, hashCode or copy.
 */
package com.raldador.sdsg.entity

import android.os.Parcel
import android.os.Parcelable

class WaterBean(
    var id: Int? = 0,
    var ml: Int? = 0,
    var time: String? = "",
) : Parcelable {

    /**
     * Field order here must mirror writeToParcel, or values shift into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(ml)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterBean> {
        override fun createFromParcel(parcel: Parcel): WaterBean {
            return WaterBean(parcel)
        }

        override fun newArray(size: Int): Array<WaterBean?> {
            return arrayOfNulls(size)
        }
    }
}
