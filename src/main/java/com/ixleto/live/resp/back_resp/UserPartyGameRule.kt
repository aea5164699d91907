/*
 * Describes one game level rule, its required score and its optional medal, and flattens it into a
 * Parcel with the medal nested inline after a presence flag.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class UserPartyGameRule(
    val desc: String? = null,
    val level: Int,
    val score: Long,
    val medal: UserPartyGameMedal? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desc)
        dest.writeInt(level)
        dest.writeLong(score)
        // A 0 or 1 flag comes before the medal so the reader knows whether medal fields follow;
        // with no medal, the output is desc, level, score, 0.
        if (medal == null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            medal.writeToParcel(dest,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserPartyGameRule> {
        override fun createFromParcel(source: Parcel): UserPartyGameRule {
            return UserPartyGameRule(
                source.readString(),
                source.readInt(),
                source.readLong(),
                if (source.readInt() == 0){ null }else{ UserPartyGameMedal.createFromParcel(source) }
            )
        }

        override fun newArray(size: Int): Array<UserPartyGameRule?> {
            return arrayOfNulls(size)
        }
    }
}
