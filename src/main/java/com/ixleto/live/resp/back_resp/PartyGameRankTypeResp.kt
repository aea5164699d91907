/*
 * Carries an icon string and an Int game type, and makes them Parcelable by writing and reading
 * both fields in the same order.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class PartyGameRankTypeResp(
    val icon:String,
    val partyGameType:Int,
):Parcelable{

    companion object CREATOR : Parcelable.Creator<PartyGameRankTypeResp> {
        override fun createFromParcel(parcel: Parcel): PartyGameRankTypeResp {
            // Reads the string first, then the int; a null string in the parcel throws here.
            return PartyGameRankTypeResp(
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<PartyGameRankTypeResp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order must match createFromParcel.
        out.writeString(icon)
        out.writeInt(partyGameType)
    }

}
