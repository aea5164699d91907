/*
 * Makes a lamp reward parcelable with a hand-written field order. writeToParcel writes strings and
 * flagged nullable numbers, and Creator.createFromParcel reads them back in exactly that order, so
 * a field added or moved on one side must be mirrored on the other.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class PayerLampReward(
    val displayIcon: String? = null,
    val displayText: String,
    val text: String,
    val decorationType: Long? = null,
    val effectDisplayUrl: String? = null,
    val ext: String? = null,
    val lampType: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayIcon)
        parcel.writeString(displayText)
        parcel.writeString(text)
        // Nullable numbers are written as a presence flag followed by the value
        if (decorationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(decorationType)
        }
        parcel.writeString(effectDisplayUrl)
        parcel.writeString(ext)
        // lampType uses the same flag scheme but stores an Int, so the reader must use readInt,
        // not readLong.
        if (lampType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lampType)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PayerLampReward> {
        /**
         * The !! reads expect displayText and text to be present, since they are written as
         * non-null; a flag of 0 gives null, and any other flag reads the number that follows.
         */
        override fun createFromParcel(parcel: Parcel): PayerLampReward = PayerLampReward(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<PayerLampReward?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayerLampReward> = Creator()
    }
}
