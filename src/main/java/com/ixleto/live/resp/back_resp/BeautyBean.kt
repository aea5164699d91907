/*
 * Makes a list of BeautyDataItem parcelable by writing the list size, then each item in turn, and
 * reading the same count of items back in the same order.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class BeautyBean(
    val item: List<BeautyDataItem>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many item blocks follow; two items
        // give 2, then two item blocks.
        dest.writeInt(item.size)
        item.forEach { dataItem ->
            dataItem.writeToParcel(dest, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeautyBean> {
        override fun createFromParcel(parcel: Parcel): BeautyBean {
            val size = parcel.readInt()
            val beautyDataItems = ArrayList<BeautyDataItem>(size)

            // Each item must consume exactly its own fields, or every later item reads shifted
            // data.
            repeat(size) {
                beautyDataItems.add(BeautyDataItem.CREATOR.createFromParcel(parcel))
            }

            return BeautyBean(beautyDataItems)
        }

        override fun newArray(size: Int): Array<BeautyBean?> {
            return arrayOfNulls(size)
        }
    }
}
