/*
 * Parcels one mutable nullable Long, level, with a 1/0 presence flag ahead of the value.
 */
package com.ixleto.live.common.resp

import android.os.Parcel
import android.os.Parcelable

data class FemaleRating(var level: Long?) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, level 5 writes 1 then 5L; null writes only 0, which reads back as null.
        level?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FemaleRating> {
        override fun createFromParcel(parcel: Parcel) = FemaleRating(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FemaleRating>(size)
    }
}
