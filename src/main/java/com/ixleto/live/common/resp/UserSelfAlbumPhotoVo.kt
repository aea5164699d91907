/*
 * Wraps a single flag telling whether an album photo was uploaded, stored in a Parcel as one int.
 */
package com.ixleto.live.common.resp

import android.os.Parcel
import android.os.Parcelable

data class UserSelfAlbumPhotoVo(val uploaded : Boolean) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserSelfAlbumPhotoVo> {
        override fun createFromParcel(parcel: Parcel): UserSelfAlbumPhotoVo {
            return UserSelfAlbumPhotoVo(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UserSelfAlbumPhotoVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        // The boolean travels as 1 or 0. The creator reads any non-zero int back as true.
        parcelOut.writeInt(if(uploaded) 1 else 0)
    }
}
