/*
 * Carries a list of jackpot winner items across a Parcel: writeToParcel writes the count and then
 * each item, and Creator reads them back in that same order.
 */
package com.ixleto.live.resp.bean.live

import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.resp.bean.LuckyGiftJackpotWinnerItem

/** Parcelable envelope for jackpot winners. */
data class LuckyGiftJackpotWinnersPayload(
    val winners: ArrayList<LuckyGiftJackpotWinnerItem> = ArrayList()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come first, because createFromParcel reads it to know how many items
        // follow.
        dest.writeInt(winners.size)
        winners.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<LuckyGiftJackpotWinnersPayload> {
        override fun createFromParcel(parcel: Parcel) = LuckyGiftJackpotWinnersPayload(
            ArrayList<LuckyGiftJackpotWinnerItem>().apply {
                repeat(parcel.readInt()) {
                    add(LuckyGiftJackpotWinnerItem.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<LuckyGiftJackpotWinnersPayload>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LuckyGiftJackpotWinnersPayload> = Creator()
    }
}
