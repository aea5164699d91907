/*
 * Carries an app version record across Android Parcels, writing four fields in a fixed order that
 * the Parcel constructor reads back identically.
 */
package com.ixleto.live.common.resp

import android.os.Parcel
import android.os.Parcelable

data class AppVersionVo(
    val buildVersion: Int,
    val content: String,
    val forceUpdate: Boolean,
    val promptOnlyOnce: Boolean
) : Parcelable {
    /**
     * Arguments evaluate left to right, matching writeToParcel's order; a null content string
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(buildVersion)
        parcel.writeString(content)
        // Booleans travel as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (forceUpdate) 1 else 0)
        parcel.writeInt(if (promptOnlyOnce) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Exposes CREATOR as a static field so Android can find it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppVersionVo> {
            override fun createFromParcel(parcel: Parcel) = AppVersionVo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AppVersionVo>(size)
        }
    }
}
