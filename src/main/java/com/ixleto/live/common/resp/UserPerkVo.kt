/*
 * Holds a user's medal text, an optional vanity number and its colour. These are flattened to and
 * from a Parcel in a fixed order: the medal string, a presence flag with the long, then the colour
 * string.
 */
package com.ixleto.live.common.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * User perk VO.
 */
data class UserPerkVo(
    val numberMedal: String? = null,
    val vanityNumber: Long? = null,
    val vanityNumberColor: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserPerkVo> {
        override fun createFromParcel(parcel: Parcel): UserPerkVo {
            return UserPerkVo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UserPerkVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeString(numberMedal)
        // Without the 0/1 flag, the reader could not tell a null number from a present one, and
        // the colour string would be read from the wrong position.
        if (vanityNumber == null) {
            parcelOut.writeInt(0)
        } else {
            parcelOut.writeInt(1)
            parcelOut.writeLong(vanityNumber)
        }
        parcelOut.writeString(vanityNumberColor)
    }
}
