/*
 * Bundles three PayerLampItem values and writes them into a Parcel by hand. writeToParcel hands
 * the Parcel to each item in copper, gold, silver order, and Creator reads them back in that same
 * order, so both sides must change together or the lamps will be swapped.
 */
package com.ixleto.live.resp.back_resp

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class PayerLampResp(
    val copperLamp: PayerLampItem,
    val goldLamp: PayerLampItem,
    val silverLamp: PayerLampItem
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        copperLamp.writeToParcel(parcel, flags)
        goldLamp.writeToParcel(parcel, flags)
        silverLamp.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PayerLampResp> {
        /**
         * Fetches the PayerLampItem creator once and calls it three times; the positional
         * arguments map to copper, gold and silver as written.
         */
        override fun createFromParcel(parcel: Parcel): PayerLampResp {
            val creator = parcelableCreator<PayerLampItem>()
            return PayerLampResp(
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PayerLampResp?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayerLampResp> = Creator()
    }
}
