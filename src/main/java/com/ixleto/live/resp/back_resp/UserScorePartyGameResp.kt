/*
 * Carries a user's score for one party game, with medals, rules and score levels, and turns it
 * into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order. Each collection is written with its element count first, and each map
 * key comes before its value.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class UserScorePartyGameResp(
    val backColor: String,
    val gameName: String,
    val gameType: Int,
    val medals: MutableMap<String, UserPartyGameMedal>,
    val rankIcon: String,
    val rules: MutableList<UserPartyGameRule>,
    val score: Long,
    val scoreLevels: MutableMap<String, Long>
) : Parcelable {

    /**
     * Medals and rules are written by their own Parcelable writers, so this layout depends on
     * UserPartyGameMedal.CREATOR and UserPartyGameRule.CREATOR reading back exactly what they
     * wrote.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with (parcel) {
        writeString(backColor)
        writeString(gameName)
        writeInt(gameType)
        // The count comes first so the reader knows how many key and medal pairs follow; an empty
        // map writes only 0.
        writeInt(medals.size)
        medals.forEach { (key, value) ->
            writeString(key)
            value.writeToParcel(parcel, flags)
        }
        writeString(rankIcon)
        writeInt(rules.size)
        rules.forEach {
            it.writeToParcel(parcel, flags)
        }
        writeLong(score)
        writeInt(scoreLevels.size)
        scoreLevels.forEach { (key, value) ->
            writeString(key)
            writeLong(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserScorePartyGameResp> {
        /**
         * Fields are read in the same order they were written, and any mismatch shifts every field
         * read after it.
         */
        override fun createFromParcel(parcel: Parcel): UserScorePartyGameResp = with (parcel) {
            // The non-null assertions throw if a string slot holds null.
            val backColor = readString()!!
            val gameName = readString()!!
            val gameType = readInt()
            val medalSize = readInt()
            val medals = mutableMapOf<String, UserPartyGameMedal>()
            // mutableMapOf keeps insertion order, so entries come back in the order they were
            // written. For example, count 2 followed by keys a then b rebuilds a map with a before
            // b.
            repeat(medalSize) {
                medals[readString()!!] = UserPartyGameMedal.CREATOR.createFromParcel(parcel)
            }
            val rankIcon = readString()!!
            val rules = mutableListOf<UserPartyGameRule>()
            val ruleSize = readInt()
            repeat(ruleSize) {
                rules.add(UserPartyGameRule.CREATOR.createFromParcel(parcel))
            }
            val score = readLong()
            val scoreLevels = mutableMapOf<String, Long>()
            val scoreLevelSize = readInt()
            repeat(scoreLevelSize) {
                scoreLevels[readString()!!] = readLong()
            }
            UserScorePartyGameResp(
                backColor,
                gameName,
                gameType,
                medals,
                rankIcon,
                rules,
                score,
                scoreLevels
            )
        }

        override fun newArray(size: Int): Array<UserScorePartyGameResp?> {
            return arrayOfNulls(size)
        }
    }


}
