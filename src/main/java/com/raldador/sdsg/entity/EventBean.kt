package com.raldador.sdsg.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of the event table; also posted on EventBus when a new event is saved.
 */
class EventBean(
    var id: Int? = 0,
    var title: String? = "",
    var content: String? = "",
    var date: String? = "",
    var icon: Int? = 0,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(date)
        parcel.writeValue(icon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EventBean> {
        override fun createFromParcel(parcel: Parcel): EventBean = EventBean(parcel)
        override fun newArray(size: Int): Array<EventBean?> = arrayOfNulls(size)
    }
}
