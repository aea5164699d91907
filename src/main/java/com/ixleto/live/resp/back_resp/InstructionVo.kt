package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

/**
 * Hand-written Parcelable; fields are written and read in the same order, instruction then name.
 */
data class InstructionVo(
    val instruction: String,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstructionVo> = object : Parcelable.Creator<InstructionVo> {
            override fun createFromParcel(`in`: Parcel): InstructionVo {
                // The read order must match writeToParcel; the !! fails if a null string was
                // written.
                return InstructionVo(`in`.readString()!!, `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<InstructionVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(instruction)
        dest.writeString(name)
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by the Parcelable.
     */
    override fun describeContents(): Int {
        // No file descriptors are marshaled, so no special content flags are set.
        return 0
    }
}
