/*
 * Holds three Long durations and parcels them as three consecutive Longs.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class LiveTimeVo(
    val liveTime: Long,
    val waitTime: Long,
    val partyTime: Long
): Parcelable{
    companion object CREATOR : Parcelable.Creator<LiveTimeVo> {
        /**
         * Reads liveTime, waitTime and partyTime in that order; all three are Longs, so swapping a
         * read here or a write in writeToParcel mixes values without any error.
         */
        override fun createFromParcel(parcel: Parcel): LiveTimeVo {
            return LiveTimeVo(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LiveTimeVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(liveTime)
        parcel.writeLong(waitTime)
        parcel.writeLong(partyTime)
    }
}
