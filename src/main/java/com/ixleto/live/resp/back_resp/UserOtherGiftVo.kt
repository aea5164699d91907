/*
 * Parcelable form of one gift entry: writeToParcel and the Parcel constructor used by CREATOR must
 * keep the same field order of giftId, number, url, then giftName.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class UserOtherGiftVo(
    /**
     * 礼物ID
     */
    val giftId: Long = 0,

    /**
     * 数量
     */
    val number: Long? = null,

    /**
     * 礼物图片
     */
    val url: String? = null,

    /**
     * 礼物名称
     */
    val giftName: String? = null

) : Parcelable {
    /**
     * A 0 read before number means null and no long follows; url and giftName may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(giftId)
        // The presence marker goes first, so a number of 5 is written as 1 and then 5.
        if (number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(number)
        }
        parcel.writeString(url)
        parcel.writeString(giftName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOtherGiftVo> {
        override fun createFromParcel(parcel: Parcel): UserOtherGiftVo {
            return UserOtherGiftVo(parcel)
        }

        override fun newArray(size: Int): Array<UserOtherGiftVo?> {
            return arrayOfNulls(size)
        }
    }
}
