package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class BeautyItem(
    val name: String,
    val image: Int,
    val type: Int,
    var intensity: Int = 0
) : Parcelable {

    /**
     * Writes the name as a string, then image, type and intensity as ints, in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(image)
        parcel.writeInt(type)
        parcel.writeInt(intensity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeautyItem> {
        override fun createFromParcel(parcel: Parcel): BeautyItem {
            // Values are read in write order; the three ints are told apart only by their
            // position.
            return BeautyItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BeautyItem?> {
            return arrayOfNulls(size)
        }
    }
}
