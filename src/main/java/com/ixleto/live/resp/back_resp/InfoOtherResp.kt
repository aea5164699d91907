/*
 * Holds the profile of another user and lets pushed state messages update its online, live and
 * call fields in place. It is also moved across a Parcel by hand, in a fixed field order. Nested
 * objects are written with their own writeToParcel and read back with parcelableCreator. Nullable
 * values carry a leading 0 or 1 flag, and lists carry a leading size. writeToParcel and the Parcel
 * constructor must change together, because any difference in order shifts every later read.
 */
package com.ixleto.live.resp.back_resp

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.common.resp.UserDecorationDto
import com.ixleto.live.common.resp.UserPerkVo
import com.ixleto.live.im.sfs.bean.pusher.UserStateMessage
import kotlinx.parcelize.IgnoredOnParcel

data class InfoOtherResp(
    val sex: Int,
    val userId: Long,
    val userNumber: Long,
    val nickname: String,
    var online: Int,
    val avatar: String,
    val birthday: Long? = null,
    val createTime: Long,
    val account: UserOtherAccountVo,
    val flag: UserOtherFlagVo,
    val gifts: List<UserOtherGiftVo>,
    val labels: List<UserOtherLabelVo>,
    val photos: List<UserOtherPhotoVo>,
    val profile: UserOtherProfileVo,
    val call: UserOtherCallVo? = null,
    val live: UserOtherLiveVo? = null,
    val coverPhoto: UserOtherCoverPhotoVo? = null,
    val relation: UserOtherRelationVo? = null,
    val remark: UserOtherRemarkVo? = null,
    val medals: List<UserMedalVo>? = null,
    val decoration: UserDecorationDto? = null,
    val perk: UserPerkVo? = null,
    val badges: List<UserBadgeVo>? = null
) : Parcelable {
    /**
     * Holds the timestamp of the last state message taken. Because it is declared in the body, it
     * is left out of equals, hashCode and copy, so a copy starts at null. It is not written to the
     * parcel either, so a rebuilt instance accepts its next message whatever the timestamp.
     */
    @IgnoredOnParcel
    @Transient
    var lastStateTime: Long? = null

    /**
     * Takes the online, live and call flags of a pushed user state, as withState does for
     * UserBasicVo. A message older than the last one taken is dropped.
     */
    fun updateInfo(message: UserStateMessage) {
        val last = lastStateTime
        // Only strictly older messages are dropped. With last = 1000, a message at 1000 is applied
        // and one at 999 is not. A null last means the first message is always applied.
        if (last != null && message.timestamp < last) return
        lastStateTime = message.timestamp
        val state = message.state
        online = state.online
        // Live and call data are updated only when present; if either is null, those parts of the
        // message are ignored. The nested objects are changed in place, so every holder of the
        // same instance sees the change.
        live?.apply {
            // Living changes only when the message carries a value: 1 gives true and any other
            // number gives false. The remaining fields are assigned whatever the message holds.
            state.living?.let { living = it == 1 }
            liveType = state.liveType
            partyGameSite = state.partyGameSite
            partyGameStatus = state.partyGameStatus
            partyGameType = state.partyGameType
            partyGaming = state.partyGaming
            partySite = state.partySite
            stateBanner = state.stateBanner
        }
        call?.apply {
            // Same rule as living: calling is left alone when the message has no value, and only 1
            // counts as true.
            state.calling?.let { calling = it == 1 }
            callType = state.callType
            lastCallTime = state.lastCallTime
        }
    }

    // Lists are written as a size followed by the items, without per-item null markers.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readLong(),
        parcelableCreator<UserOtherAccountVo>().createFromParcel(parcel),
        parcelableCreator<UserOtherFlagVo>().createFromParcel(parcel),
        List(parcel.readInt()) { parcelableCreator<UserOtherGiftVo>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<UserOtherLabelVo>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<UserOtherPhotoVo>().createFromParcel(parcel) },
        parcelableCreator<UserOtherProfileVo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<UserOtherCallVo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<UserOtherLiveVo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<UserOtherCoverPhotoVo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<UserOtherRelationVo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<UserOtherRemarkVo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<UserMedalVo>().createFromParcel(parcel) },
        parcel.readParcelable(InfoOtherResp::class.java.classLoader),
        parcel.readParcelable(InfoOtherResp::class.java.classLoader),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<UserBadgeVo>().createFromParcel(parcel) }
    )

    /**
     * Each value here is read back by the Parcel constructor at the same position, so any insert
     * or reorder must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sex)
        parcel.writeLong(userId)
        parcel.writeLong(userNumber)
        parcel.writeString(nickname)
        parcel.writeInt(online)
        parcel.writeString(avatar)
        // The int flag lets the reader skip the long when it is absent; 0 means null, and 1 is
        // followed by the value.
        if (birthday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(birthday)
        }
        parcel.writeLong(createTime)
        // Nested objects are written inline without a class name, so the reader must know their
        // types in advance.
        account.writeToParcel(parcel, flags)
        flag.writeToParcel(parcel, flags)
        // The size comes first so the reader can build a List of that length; an empty list writes
        // only 0.
        parcel.writeInt(gifts.size)
        for (item in gifts) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(labels.size)
        for (item in labels) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(photos.size)
        for (item in photos) {
            item.writeToParcel(parcel, flags)
        }
        profile.writeToParcel(parcel, flags)
        if (call == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            call.writeToParcel(parcel, flags)
        }
        if (live == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            live.writeToParcel(parcel, flags)
        }
        if (coverPhoto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coverPhoto.writeToParcel(parcel, flags)
        }
        if (relation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            relation.writeToParcel(parcel, flags)
        }
        if (remark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            remark.writeToParcel(parcel, flags)
        }
        // Medals and badges carry both a null flag and a size, which keeps null and empty apart:
        // null writes 0, while empty writes 1 and then 0.
        if (medals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medals.size)
            for (item in medals) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Unlike the other fields, decoration and perk use writeParcelable, which records the
        // class and handles null itself. They are matched by readParcelable with this class's
        // loader.
        parcel.writeParcelable(decoration, flags)
        parcel.writeParcelable(perk, flags)
        if (badges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badges.size)
            for (item in badges) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this companion named CREATOR to rebuild instances. newArray returns an
     * array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<InfoOtherResp> {
        override fun createFromParcel(parcel: Parcel): InfoOtherResp = InfoOtherResp(parcel)

        override fun newArray(size: Int): Array<InfoOtherResp?> = arrayOfNulls(size)
    }
}
