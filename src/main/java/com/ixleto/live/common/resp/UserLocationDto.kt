/*
 * Carries a user's country and optional coordinates so Android can pass them between components as
 * a Parcel. The writer and the creator must agree on field order: the country string first, then,
 * for each coordinate, an int flag followed by the double only when the flag is 1.
 */
package com.ixleto.live.common.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * User location DTO.
 */
data class UserLocationDto(
    val country: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserLocationDto> {
        override fun createFromParcel(parcel: Parcel): UserLocationDto {
            // Reads in the same order writeToParcel writes. Reordering either side would shift
            // every later field.
            return UserLocationDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<UserLocationDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeString(country)
        // A flag of 0 stands for null and no double follows it. Reading a null latitude therefore
        // consumes one int, not an int plus a double.
        if (latitude == null) {
            parcelOut.writeInt(0)
        } else {
            parcelOut.writeInt(1)
            parcelOut.writeDouble(latitude)
        }
        if (longitude == null) {
            parcelOut.writeInt(0)
        } else {
            parcelOut.writeInt(1)
            parcelOut.writeDouble(longitude)
        }
    }
}
