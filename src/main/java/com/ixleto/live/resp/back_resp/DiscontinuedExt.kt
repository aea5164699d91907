/*
 * Carries highlight lines, a message and a start time, and implements Parcelable by hand so the
 * object can travel in Android bundles or intents.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class DiscontinuedExt(
    val highlights: MutableList<String>,
    val message: String,
    val startTime: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(highlights)
        out.writeString(message)
        out.writeLong(startTime)
    }

    class Creator : Parcelable.Creator<DiscontinuedExt> {
        /**
         * Reads the fields in the same order that writeToParcel writes them; the non-null
         * properties guarantee that the list and message were written non-null, so !! holds.
         */
        override fun createFromParcel(parcel: Parcel): DiscontinuedExt {
            return DiscontinuedExt(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<DiscontinuedExt?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscontinuedExt> = Creator()
    }

}
