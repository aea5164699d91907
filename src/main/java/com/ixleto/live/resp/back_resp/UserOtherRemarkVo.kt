/*
 * Passes one remark name for another user through a Parcel. writeToParcel writes the string, and
 * the Parcel constructor reached through CREATOR reads it back.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

/**
 * 他人资料备注
 * - remark： 备注名
 */
data class UserOtherRemarkVo(
    val remark:String
):Parcelable {
    /**
     * remark is non-null, so !! throws NullPointerException if the parcel holds a null string at
     * this position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOtherRemarkVo> {
        override fun createFromParcel(parcel: Parcel): UserOtherRemarkVo {
            return UserOtherRemarkVo(parcel)
        }

        override fun newArray(size: Int): Array<UserOtherRemarkVo?> {
            return arrayOfNulls(size)
        }
    }
}
