/*
 * Holds a party game's display images, name, slogan, price options and optional level, and
 * flattens them into an Android Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order, because the parcel stores only values, not names.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class PartyGameResp(
    val banner: String,
    val icon: String,
    val id: Int,
    val logo: String,
    val name: String,
    val prices: List<LivePartyGamePriceVo>,
    val rankIcon: String,
    val roundIcon: String,
    val showBigIcon: String,
    val showIcon: String,
    val slogan: String,
    val gameLevel: Int? = 0,//游戏等级
) : Parcelable {

    /**
     * Writes the fields in constructor order, so any change here needs the matching change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(logo)
        parcel.writeString(name)
        // The count comes before the entries so the reader knows how many follow; an empty list
        // writes only 0.
        parcel.writeInt(prices.size)
        prices.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(rankIcon)
        parcel.writeString(roundIcon)
        parcel.writeString(showBigIcon)
        parcel.writeString(showIcon)
        parcel.writeString(slogan)
        // presence flag followed by the value; a lone 0 marks null
        parcel.writeInt(gameLevel?.let {
            // This runs while the outer argument is evaluated, so the flag is written first:
            // gameLevel = 3 writes 1 and then 3.
            parcel.writeInt(1)
            it
        } ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PartyGameResp> {
        override fun createFromParcel(parcel: Parcel): PartyGameResp {
            // The non-null assertions hold for data written by writeToParcel, because every String
            // field is non-nullable.
            return PartyGameResp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<LivePartyGamePriceVo>(size).apply {
                        // Reads exactly size entries, matching the writeToParcel call made for
                        // each element.
                        repeat(size) {
                            add(LivePartyGamePriceVo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PartyGameResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyGameResp> = Creator()
    }
}
