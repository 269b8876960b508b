/*
 * Carries one note record and makes it Parcelable so it can travel inside an Intent or Bundle; the
 * parcel constructor and writeToParcel must keep the same field order.
 */
package com.raldador.sdsg.entity

import android.os.Parcel
import android.os.Parcelable

data class NoteBean(
    var id: Int? = 0,
    var bid: Int? = 0,
    var date: String? = "",
    var time: Long? = 0L,
    var content: String? = "",
    var title: String? = "",
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes; nullable numbers go through
     * writeValue/readValue, so a written null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(bid)
        parcel.writeString(date)
        parcel.writeValue(time)
        parcel.writeString(content)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this creator, and newArray returns an all-null array for the platform to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<NoteBean> {
        override fun createFromParcel(parcel: Parcel): NoteBean {
            return NoteBean(parcel)
        }

        override fun newArray(size: Int): Array<NoteBean?> {
            return arrayOfNulls(size)
        }
    }
}
