/*
 * Passes one photo of another user's album through a Parcel. writeToParcel writes photoId, url and
 * status in that order. The Parcel constructor, which CREATOR.createFromParcel calls, reads them
 * back in the same order.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

/**
 * 他人相册项 VO
 * - photoId：照片 id
 * - url：照片地址
 * - status：照片状态
 */
data class UserOtherPhotoVo(
    val photoId: Int,
    val url: String,
    val status: Int,
):Parcelable {
    /**
     * Reads must follow the write order. url is non-null, so a null string read here throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(photoId)
        parcel.writeString(url)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOtherPhotoVo> {
        override fun createFromParcel(parcel: Parcel): UserOtherPhotoVo {
            return UserOtherPhotoVo(parcel)
        }

        override fun newArray(size: Int): Array<UserOtherPhotoVo?> {
            return arrayOfNulls(size)
        }
    }
}
