/*
 * Carries a game medal's text and image links across Android Parcel boundaries by writing six
 * strings in a fixed order, which the creator reads back in that same order.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class UserPartyGameMedal(
    val createTime: String? = null,
    val desc: String,
    val fallbackPhotoUrl: String,
    val name: String,
    val pagUrl: String? = null,
    val photoUrl: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel; createTime and pagUrl may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createTime)
        dest.writeString(desc)
        dest.writeString(fallbackPhotoUrl)
        dest.writeString(name)
        dest.writeString(pagUrl)
        dest.writeString(photoUrl)
    }

    companion object CREATOR : Parcelable.Creator<UserPartyGameMedal> {
        override fun createFromParcel(source: Parcel): UserPartyGameMedal {
            // Each !! read throws NullPointerException if desc, fallbackPhotoUrl, name or photoUrl
            // arrives null.
            return UserPartyGameMedal(
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserPartyGameMedal?> {
            return arrayOfNulls(size)
        }
    }
}
