/*
 * Passes another user's profile card through a Parcel, with the fields in constructor order.
 * Booleans go as 1 or 0. The nullable vipLevel goes as a presence int, followed by the long only
 * when one is present.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

/**
 * 他人资料资料卡片信息 VO
 * - aboutMe：交友宣言
 * - country：国家
 * - language：用户语言
 * - sameLanguage：是否相同语言
 * - secondLanguage：母语
 * - vipLevel：VIP等级
 */
data class UserOtherProfileVo constructor(
    val aboutMe: String? = null,
    val country: String? = null,
    val language: String,
    val sameLanguage: Boolean,
    val secondLanguage: String? = null,
    val vipLevel: Long? = null,
):Parcelable {
    /**
     * Each read must match writeToParcel. language uses !!, so a null string here throws. A
     * nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutMe)
        parcel.writeString(country)
        parcel.writeString(language)
        parcel.writeInt(if (sameLanguage) 1 else 0)
        parcel.writeString(secondLanguage)
        // Example: vipLevel 3 writes 1 and then 3L, while null writes only 0. On 0 the reader
        // skips readLong, so the next reads stay lined up.
        if (vipLevel == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(vipLevel)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOtherProfileVo> {
        override fun createFromParcel(parcel: Parcel): UserOtherProfileVo {
            return UserOtherProfileVo(parcel)
        }

        override fun newArray(size: Int): Array<UserOtherProfileVo?> {
            return arrayOfNulls(size)
        }
    }
}
