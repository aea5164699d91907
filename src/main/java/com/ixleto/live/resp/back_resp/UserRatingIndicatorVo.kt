/*
 * Carries a list of rating indicators, a today count and a level between Android components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order: list size,
 * each indicator, todayCount, then level.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class UserRatingIndicatorVo(
    val indicators: List<RatingIndicatorVo>,
    val todayCount: Long,
    val level: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List size first, then each indicator written inline
        parcel.writeInt(indicators.size)
        for (indicator in indicators) {
            indicator.writeToParcel(parcel, flags)
        }
        // Written after the indicators, so the reader must consume every indicator before it can
        // read this long.
        parcel.writeLong(todayCount)
        parcel.writeInt(level)
    }

    override fun describeContents(): Int {
        // Zero, because no file descriptors or other special objects are flattened.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRatingIndicatorVo> {
        override fun createFromParcel(parcel: Parcel): UserRatingIndicatorVo {
            // A size of zero gives an empty list, because repeat then runs no times.
            val size = parcel.readInt()
            val indicators = ArrayList<RatingIndicatorVo>(size)
            repeat(size) {
                // Each indicator is read with its own creator, which pairs with the inline
                // writeToParcel calls on the write side.
                indicators.add(RatingIndicatorVo.CREATOR.createFromParcel(parcel))
            }
            return UserRatingIndicatorVo(
                indicators,
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserRatingIndicatorVo?> {
            return arrayOfNulls(size)
        }
    }
}
