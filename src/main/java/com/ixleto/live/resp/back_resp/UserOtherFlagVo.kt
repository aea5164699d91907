/*
 * Lets these user flag fields travel in an Android Parcel: writeToParcel writes them in a fixed
 * order, and CREATOR rebuilds the object through the Parcel constructor, which must read them in
 * that same order.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class UserOtherFlagVo(
    /**
     * 官方账号标签
     */
    val official: Long,

    /**
     * 官方标签的组成部分
     */
    val label: List<String>? = null,

    /**
     * 官方身份
     */
    val role: Long? = null,

    /**
     * 是否同地区
     */
    val sameRegion: Boolean

) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly; for example, a null role arrives as the int 0 with
     * no long after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(official)
        parcel.writeStringList(label)
        // A leading 0 or 1 marks whether role is present, because a bare long cannot carry null.
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(role)
        }
        parcel.writeInt(if (sameRegion) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOtherFlagVo> {
        override fun createFromParcel(parcel: Parcel): UserOtherFlagVo {
            return UserOtherFlagVo(parcel)
        }

        override fun newArray(size: Int): Array<UserOtherFlagVo?> {
            return arrayOfNulls(size)
        }
    }
}
