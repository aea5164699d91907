/*
 * Holds a user id and a pk value, parcelled by hand as two longs: userId first, then pkValue.
 */
package com.ixleto.live.im.sfs.bean.live

import android.os.Parcel
import android.os.Parcelable

data class CrossPkUserInfo(
    val userId: Long,
    val pkValue: Long,
) : Parcelable {
    class Creator : Parcelable.Creator<CrossPkUserInfo> {
        override fun createFromParcel(source: Parcel): CrossPkUserInfo {
            // Reads must keep writeToParcel's order, or the two values swap.
            return CrossPkUserInfo(
                source.readLong(),
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<CrossPkUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeLong(pkValue)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android needs to unparcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CrossPkUserInfo> = Creator()
    }
}
