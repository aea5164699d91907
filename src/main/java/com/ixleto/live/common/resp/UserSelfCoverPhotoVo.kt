/*
 * Describes a user's cover photo state with three flags and an optional room cover string. They
 * are parcelled as three ints in declaration order, followed by the string.
 */
package com.ixleto.live.common.resp

import android.os.Parcel
import android.os.Parcelable

data class UserSelfCoverPhotoVo(val hasCoverPhoto : Boolean, val validCover : Boolean, val hasAuditingCover : Boolean, val roomCover : String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserSelfCoverPhotoVo> {
        override fun createFromParcel(parcel: Parcel): UserSelfCoverPhotoVo {
            // Kotlin evaluates arguments left to right, so the three reads fill hasCoverPhoto,
            // validCover and hasAuditingCover in the order writeToParcel wrote them.
            return UserSelfCoverPhotoVo(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString())
        }

        override fun newArray(size: Int): Array<UserSelfCoverPhotoVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeInt(if(hasCoverPhoto) 1 else 0)
        parcelOut.writeInt(if(validCover) 1 else 0)
        parcelOut.writeInt(if(hasAuditingCover) 1 else 0)
        parcelOut.writeString(roomCover)
    }
}
