/*
 * Holds a named indicator with its current and next values as strings, and writes them to and
 * reads them from a Parcel by hand.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class RatingIndicatorVo(
    val current: String,
    val name: String,
    val next: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(current)
        out.writeString(name)
        out.writeString(next)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingIndicatorVo> = object : Parcelable.Creator<RatingIndicatorVo> {
            override fun createFromParcel(parcel: Parcel): RatingIndicatorVo {
                // Reads the three strings in the order they were written, and the !! throws if any
                // comes back null.
                return RatingIndicatorVo(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RatingIndicatorVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
