/*
 * Parcels a titled, typed group of BeautyItem entries by writing the title, type, item count and
 * then each item, and reading them back in exactly that order.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class BeautyDataItem(
    val title: String,
    val type: Long,
    val beautyItem: List<BeautyItem> = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeLong(type)
        dest.writeInt(beautyItem.size)
        beautyItem.forEach {
            it.writeToParcel(dest, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeautyDataItem> {
        override fun createFromParcel(parcel: Parcel): BeautyDataItem {
            // The title is non-null, so a null read throws here instead of producing an item
            // without a title.
            val title = parcel.readString()!!
            val type = parcel.readLong()
            // This count, written just before the items, decides how many BeautyItem blocks
            // follow; zero yields an empty list.
            val size = parcel.readInt()
            val beautyItems = ArrayList<BeautyItem>(size)

            repeat(size) {
                beautyItems.add(BeautyItem.CREATOR.createFromParcel(parcel))
            }

            return BeautyDataItem(title, type, beautyItems)
        }

        override fun newArray(size: Int): Array<BeautyDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
