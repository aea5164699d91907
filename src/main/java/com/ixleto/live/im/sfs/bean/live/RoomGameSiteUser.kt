/*
 * Holds nine nullable strings for the seats of a room game and lets Android pass them through a
 * Parcel. writeToParcel writes gameSite0 through gameSite8 in that order, and
 * CREATOR.createFromParcel reads them back by position into the constructor in the same order. The
 * two lists must stay aligned: adding or reordering a field on only one side shifts every later
 * value into the wrong seat.
 */
package com.ixleto.live.im.sfs.bean.live

import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.common.util.Keep2

@Keep2
data class RoomGameSiteUser(
    var gameSite0:String?,
    var gameSite1:String?,
    var gameSite2:String?,
    var gameSite3:String?,
    var gameSite4:String?,
    var gameSite5:String?,
    var gameSite6:String?,
    var gameSite7:String?,
    var gameSite8:String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so an empty seat is read back as null rather than as an empty
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameSite0)
        parcel.writeString(gameSite1)
        parcel.writeString(gameSite2)
        parcel.writeString(gameSite3)
        parcel.writeString(gameSite4)
        parcel.writeString(gameSite5)
        parcel.writeString(gameSite6)
        parcel.writeString(gameSite7)
        parcel.writeString(gameSite8)
    }

    /**
     * Android looks for a static field named CREATOR to rebuild the object, which is why the
     * companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<RoomGameSiteUser> {
        override fun createFromParcel(parcel: Parcel): RoomGameSiteUser {
            return RoomGameSiteUser(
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

        override fun newArray(size: Int): Array<RoomGameSiteUser?> {
            return arrayOfNulls(size)
        }
    }
}
