/*
 * Holds a span with optional c and b that can be passed in a Parcel; writeToParcel and
 * createFromParcel must handle the fields in the same order, or reads will misalign.
 */
package com.ixleto.live.im.sfs.bean.chat.ext

import android.os.Parcel
import android.os.Parcelable

data class RouterHighlight(val s: Int, val e: Int, val c: String? = null, val b: Int? = 0): Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(s)
        out.writeInt(e)
        out.writeString(c)
        // a 0/1 flag marks whether b follows
        if (b == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(b)
        }
    }

    class Creator : Parcelable.Creator<RouterHighlight> {
        override fun createFromParcel(parcel: Parcel): RouterHighlight {
            // Kotlin evaluates arguments left to right, so reads match the write order: s, e, c,
            // flag, then b only when the flag is nonzero.
            return RouterHighlight(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RouterHighlight?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouterHighlight> = Creator()
    }

}
