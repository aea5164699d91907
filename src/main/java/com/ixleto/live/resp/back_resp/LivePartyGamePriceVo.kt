/*
 * Holds an asset type, three strings and an optional price list as a Parcelable value, so Android
 * can pass it between components.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class LivePartyGamePriceVo(
    val assetType: Int,
    val grayIcon: String,
    val name: String,
    val icon: String,
    val prices: List<Long>? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The non-null assertions
     * hold because those three strings are written from non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // A 0 flag marks a null price list, otherwise the size and the values follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Long>(size).apply {
                for (i in 0 until size) {
                    this.add(parcel.readLong())
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A list of [5, 10] is written as 1, 2, 5, 10. A null list writes only 0, which the
     * constructor's flag check turns back into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetType)
        parcel.writeString(grayIcon)
        parcel.writeString(name)
        parcel.writeString(icon)
        if (prices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prices.size)
            prices.forEach {
                parcel.writeLong(it)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LivePartyGamePriceVo> {
        override fun createFromParcel(parcel: Parcel): LivePartyGamePriceVo {
            return LivePartyGamePriceVo(parcel)
        }

        override fun newArray(size: Int): Array<LivePartyGamePriceVo?> {
            return arrayOfNulls(size)
        }
    }

}
