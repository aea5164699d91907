/*
 * Moves a gift list and two integer codes through an Android Parcel by hand: writeToParcel writes
 * the count, the gifts, showType and sourceType, and CREATOR reads them back in that order, so
 * both sides must change together.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class GiftsRespItem(
    var gifts: List<GiftBean>,
    val showType: Int,
    val sourceType: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Count first, then each gift written directly without a null marker
        dest.writeInt(gifts.size)
        for (gift in gifts) {
            gift.writeToParcel(dest, flags)
        }
        dest.writeInt(showType)
        dest.writeInt(sourceType)
    }

    companion object CREATOR : Parcelable.Creator<GiftsRespItem> {
        override fun createFromParcel(parcel: Parcel): GiftsRespItem {
            val size = parcel.readInt()
            val array = ArrayList<GiftBean>(size)

            for (i in 0 until size) {
                array.add(GiftBean.CREATOR.createFromParcel(parcel))
            }

            // Arguments are evaluated left to right, so the first readInt yields showType and the
            // second sourceType.
            return GiftsRespItem(array, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<GiftsRespItem?> {
            return arrayOfNulls(size)
        }
    }
}
