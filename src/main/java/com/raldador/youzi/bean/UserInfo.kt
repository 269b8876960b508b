package com.raldador.youzi.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * The user's profile as the login and profile updates answer it (kept in MMKV "userInfo"), with
 * the server's first-run times (ms) of this device. Parcelled as its JSON.
 */
class UserInfo() : Parcelable {
    var nickName: String? = null
    var head: String? = null
    var headFrame: String? = null
    var sex: Int? = null
    var birthday: String? = null
    var birthday2: String? = null
    var constellation: String? = null
    var province: String? = null
    var city: String? = null
    var county: String? = null
    var address: String? = null
    var sign: String? = null
    var idBirthday: String? = null
    var appfl: Long = 0
    var appsepfl: Long = 0
    var common: CommonDTO? = null

    /** The profile part of another player's page. */
    constructor(player: PlayerInfo) : this() {
        nickName = player.nickName
        head = player.head
        headFrame = player.headFrame
        sex = player.sex
        birthday = player.birthday
        birthday2 = player.birthday2
        constellation = player.constellation
        province = player.province
        city = player.city
        county = player.county
        address = player.address
        sign = player.sign
        idBirthday = player.idBirthday
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(source: Parcel): UserInfo = Gson().fromJson(source.readString(), UserInfo::class.java)
            override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
        }
    }
}
