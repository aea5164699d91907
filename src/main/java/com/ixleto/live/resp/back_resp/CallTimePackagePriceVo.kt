/*
 * Holds pricing for a timed call package and writes it into a Parcel by hand. Each of the six
 * nullable Int fields is stored as a presence flag, followed by its value when present.
 * createFromParcel reads the fields back in declaration order.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class CallTimePackagePriceVo(
    val price: Int?,
    val actualPrice: Int?,
    val minute: Int?,
    val discount: Int?,
    val savedCoin: Int?,
    val currentSavedCoin: Int?,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a single 0, and a value as 1 followed by the value. For example, a
        // price of 30 writes 1 then 30, while a null price writes only 0. Because each field takes
        // one or two ints, the reader must check every flag before reading the value.
        price.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        actualPrice.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        minute.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        discount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        savedCoin.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        currentSavedCoin.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CallTimePackagePriceVo> {
        override fun createFromParcel(parcel: Parcel): CallTimePackagePriceVo {
            // The arguments follow constructor order: price, actualPrice, minute, discount,
            // savedCoin, currentSavedCoin. Each one reads a flag, then reads the value only when
            // the flag is nonzero. Reordering fields on either side misaligns every later read.
            return CallTimePackagePriceVo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<CallTimePackagePriceVo?> = arrayOfNulls(size)
    }
}
