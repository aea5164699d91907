/*
 * Writes an index, a string and an optional boolean to a Parcel, and CREATOR rebuilds them.
 */
package com.ixleto.live.im.sfs.bean.live.payload

import android.os.Parcel
import android.os.Parcelable

data class Layers(
    val index: Int, val value: String,
    val rounded: Boolean? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(index)
        writeString(value)
        // presence flag, then the value only when present
        writeInt(rounded?.let { 1 } ?: 0)
        // When rounded is null, the method returns here after writing only the zero flag, so true
        // writes 1,1 and null writes 0.
        writeInt(rounded?.let { if (it) 1 else 0 } ?: return@with)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Layers> {
        /**
         * Reads the fields in the order they were written, because Kotlin evaluates arguments left
         * to right.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Layers(
                readInt(), readString()!!,
                if (readInt() != 0) readInt() != 0 else null,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Layers?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Layers> = Creator()
    }
}
