/*
 * Parcelable form of one label with its id, name and count, written out and read back in that
 * order through writeToParcel and CREATOR.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class UserOtherLabelVo(

    /**
     * 标签id
     */
    val labelId: Long,

    /**
     * 标签名字
     */
    val labelName: String,

    /**
     * 个数
     */
    val number: Long
) : Parcelable {
    /**
     * labelName is non-null, so a null string read here throws through !!, and the read order must
     * match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(labelId)
        parcel.writeString(labelName)
        parcel.writeLong(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOtherLabelVo> {
        override fun createFromParcel(parcel: Parcel): UserOtherLabelVo {
            return UserOtherLabelVo(parcel)
        }

        override fun newArray(size: Int): Array<UserOtherLabelVo?> {
            return arrayOfNulls(size)
        }
    }
}
