/*
 * Holds a user's notification, do-not-disturb and live-room preferences and writes them to an
 * Android Parcel for transfer between components. The five non-null fields go first as raw values,
 * with simulInterpret written as a long. The five nullable ints follow, each led by a 0 or 1
 * presence flag. createFromParcel must read in exactly this order, because a shift of one value
 * would misassign every later field.
 */
package com.ixleto.live.common.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户设置
 */
data class UserSettingDto(
    var callNotice: Int,//是否接收来电通知
    var chatNotice: Int,//会话消息通知
    var liveNotice: Int,//是否接收开播通知
    val simulInterpret: Long,//直播间同传翻译
    var messageDnd: Int,//是否开启消息免打扰
    var luckyBagNotice: Int?,//福袋开奖提醒
    var liveSwitch: Int?, //是否允许被邀请上麦
    var minimizeExitRoom: Int? = null, // 直播间最小化时，退出直播间
    var roomInviteDnd: Int? = null, // 直播间邀请通知免打扰
    var callDnd: Int? = null // 是否拒绝朋友来电
) : Parcelable {
    /**
     * Named CREATOR so Android finds it as the static CREATOR field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<UserSettingDto> {
        override fun createFromParcel(parcel: Parcel): UserSettingDto {
            // Each nullable field reads its flag first: 0 gives null without consuming a value,
            // and anything else reads the next int. For example, liveSwitch=null is written as 0,
            // and liveSwitch=2 is written as 1,2.
            return UserSettingDto(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an empty array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserSettingDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(callNotice)
        dest.writeInt(chatNotice)
        dest.writeInt(liveNotice)
        dest.writeLong(simulInterpret)
        dest.writeInt(messageDnd)
        // Copied to a local so the smart cast to Int holds, since the property is a var and could
        // change between the null check and the write.
        val luckyBagNotice = this.luckyBagNotice
        if (luckyBagNotice == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(luckyBagNotice)
        }
        val liveSwitch = this.liveSwitch
        if (liveSwitch == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(liveSwitch)
        }
        val minimizeExitRoom = this.minimizeExitRoom
        if (minimizeExitRoom == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(minimizeExitRoom)
        }
        val roomInviteDnd = this.roomInviteDnd
        if (roomInviteDnd == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(roomInviteDnd)
        }
        val callDnd = this.callDnd
        if (callDnd == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(callDnd)
        }
    }
}
