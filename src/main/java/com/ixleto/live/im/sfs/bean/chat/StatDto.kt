/*
 * Carries two optional counts through an Android Parcel, writing and reading them in the same
 * order with a presence flag before each.
 */
package com.ixleto.live.im.sfs.bean.chat

import android.os.Parcel
import android.os.Parcelable

data class StatDto(
        val pushedNumber: Int? = null,
        val replyNumber: Int? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 marks a null value, 1 is followed by the value itself
        if (pushedNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pushedNumber)
        }
        if (replyNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(replyNumber)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StatDto> {
        override fun createFromParcel(parcel: Parcel): StatDto {
            // Arguments are evaluated left to right, so the reads follow the write order: the flag
            // and then the value for pushedNumber, then the same for replyNumber.
            return StatDto(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StatDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android requires to rebuild Parcelable
         * objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StatDto> = Creator()
    }
}
