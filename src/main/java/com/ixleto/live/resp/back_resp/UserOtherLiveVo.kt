/*
 * Holds the live and voice-room state of a user and makes it Parcelable. writeToParcel writes ten
 * fields in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Each nullable Int goes out as a 0 or 1 presence marker, followed by its
 * value only when present. Strings go out directly and may come back null.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class UserOtherLiveVo(
    /**
     * 	直播流ID
     */
    var liveStreamId: String? = null,

    /**
     * 	直播类型
     */
    var liveType: Int? = null,

    /**
     * 	是否在直播中
     */
    var living: Boolean,

    /**
     * 	语音房间游戏位置
     */
    var partyGameSite: Int? = null,

    /**
     * 	语音房间游戏状态
     */
    var partyGameStatus: Int? = null,

    /**
     * 	语音房间游戏类型
     */
    var partyGameType: Int? = null,

    /**
     * 	语音房间是否正在游戏中
     */
    var partyGaming: Int? = null,

    /**
     * 	语音房间位置信息
     */
    var partySite: Int? = null,

    /**
     * 	状态横幅
     */
    var stateBanner: String? = null,

    /**
     * 	直播房间ID
     */
    var roomId: String? = null
) : Parcelable {
    /**
     * Arguments follow declaration order, and each if consumes the marker before the value; for
     * example, a stored 1, 3 yields liveType 3, while a lone 0 yields null and the next int
     * belongs to living.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveStreamId)
        if (liveType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // liveType is a var, so Kotlin cannot smart-cast it after the null check, and !! is
            // needed here.
            parcel.writeInt(liveType!!)
        }
        // living is non-null and goes out as a plain int, 1 for true, with no presence marker.
        parcel.writeInt(if (living) 1 else 0)
        if (partyGameSite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partyGameSite!!)
        }
        if (partyGameStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partyGameStatus!!)
        }
        if (partyGameType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partyGameType!!)
        }
        if (partyGaming == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partyGaming!!)
        }
        if (partySite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partySite!!)
        }
        parcel.writeString(stateBanner)
        parcel.writeString(roomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOtherLiveVo> {
        override fun createFromParcel(parcel: Parcel): UserOtherLiveVo {
            return UserOtherLiveVo(parcel)
        }

        override fun newArray(size: Int): Array<UserOtherLiveVo?> {
            return arrayOfNulls(size)
        }
    }
}
