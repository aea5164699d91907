/*
 * Carries twenty-one nullable strings between Android components by implementing Parcelable by
 * hand. writeToParcel writes the fields from siteFrame0 to siteFrame20 in order.
 * Creator.createFromParcel reads them back in that same order into the constructor's positional
 * parameters, so the two lists must stay aligned. The framework finds the nested Creator through
 * the companion's CREATOR field.
 */
package com.ixleto.live.im.sfs.bean.live

import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.common.util.Keep2

@Keep2
data class RoomSiteFrame(
    var siteFrame0: String?, var siteFrame1: String?, var siteFrame2: String?, var siteFrame3: String?,
    var siteFrame4: String?, var siteFrame5: String?, var siteFrame6: String?, var siteFrame7: String?,
    var siteFrame8: String?, var siteFrame9: String?, var siteFrame10: String?, var siteFrame11: String?,
    var siteFrame12: String?, var siteFrame13: String?, var siteFrame14: String?, var siteFrame15: String?,
    var siteFrame16: String?, var siteFrame17: String?, var siteFrame18: String?, var siteFrame19: String?,
    var siteFrame20: String?
) : Parcelable {

    /**
     * The write order is the wire format, and a null field is written as a null string, which
     * readString returns as null again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteFrame0)
        parcel.writeString(siteFrame1)
        parcel.writeString(siteFrame2)
        parcel.writeString(siteFrame3)
        parcel.writeString(siteFrame4)
        parcel.writeString(siteFrame5)
        parcel.writeString(siteFrame6)
        parcel.writeString(siteFrame7)
        parcel.writeString(siteFrame8)
        parcel.writeString(siteFrame9)
        parcel.writeString(siteFrame10)
        parcel.writeString(siteFrame11)
        parcel.writeString(siteFrame12)
        parcel.writeString(siteFrame13)
        parcel.writeString(siteFrame14)
        parcel.writeString(siteFrame15)
        parcel.writeString(siteFrame16)
        parcel.writeString(siteFrame17)
        parcel.writeString(siteFrame18)
        parcel.writeString(siteFrame19)
        parcel.writeString(siteFrame20)
    }

    /**
     * Returns 0 because only strings are written, so no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RoomSiteFrame> {
        override fun createFromParcel(parcel: Parcel): RoomSiteFrame {
            // Each readString call consumes the next value, so the first fills siteFrame0 and the
            // twenty-first fills siteFrame20. A new field needs a write and a read at the same
            // position.
            return RoomSiteFrame(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RoomSiteFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomSiteFrame> = Creator()
    }
}
