/*
 * Parcels a data class holding one Int, remainTime, as a single int.
 */
package com.ixleto.live.common.resp

import android.os.Parcel
import android.os.Parcelable

data class Ext(val remainTime: Int) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(remainTime)
    }

    override fun describeContents() = 0

    /**
     * The companion named CREATOR serves as the static creator Android requires.
     */
    companion object CREATOR : Parcelable.Creator<Ext> {
        override fun createFromParcel(parcel: Parcel) = Ext(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Ext>(size)
    }
}
