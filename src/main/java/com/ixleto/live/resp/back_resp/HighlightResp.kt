/*
 * Holds an optional list of RouterHighlight entries and parcels it by hand: writeToParcel writes a
 * null flag, a count and each entry, and CREATOR reads them back in that same order.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight

data class HighlightResp(val highlight: List<RouterHighlight>? = null): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightResp> = object : Parcelable.Creator<HighlightResp> {
            override fun createFromParcel(parcel: Parcel): HighlightResp {
                // The read order must match writeToParcel: a flag of 0 gives null; otherwise the
                // next int is the count, so the ints 1 and 2 are followed by two entries.
                return HighlightResp(
                    if (parcel.readInt() == 0)
                        null
                    else
                        ArrayList<RouterHighlight>().apply {
                            repeat(parcel.readInt()) {
                                add(RouterHighlight.CREATOR.createFromParcel(parcel))
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<HighlightResp?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        highlight.apply {
            if (this == null) {
                // A null list writes only a 0, while an empty list writes 1 then 0, so the two
                // stay distinct.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
