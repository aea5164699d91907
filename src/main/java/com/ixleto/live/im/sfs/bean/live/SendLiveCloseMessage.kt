/*
 * Carries the end-of-live summary for one live room: who hosted it, how long it ran, viewer and
 * entry counts, and several coin totals, most of them optional. It moves between Android
 * components through Parcel. writeToParcel and Creator.createFromParcel must walk the fields in
 * the same fixed order, because the parcel holds only raw values with no field names. Each
 * nullable field is stored as a presence flag followed by its value, so null stays distinct from
 * zero. CREATOR exposes the Creator under the static name that Parcelable requires.
 */
package com.ixleto.live.im.sfs.bean.live

import android.os.Parcel
import android.os.Parcelable

/**
 * 直播间结束 消息体
 */
data class SendLiveCloseMessage(
    override val msgId: String,
    override val liveId: Long,
    // 主播id
    val anchorId: Long? = null,
    // 直播时长
    val duration: Long? = null,
    // 观众人数
    val totalViewNum: Int? = null,
    // 本场收益
    val currentGainCoins: Long? = null,
    // 进入用户数
    val joinUser: Int? = null,
    // 进入次数
    val joinCount: Int? = null,
    // 累计礼物
    val coins: Long? = null,
    // 总收益
    val gainCoins: Long? = null,
    val callGainCoins: Long? = null,
) : AbstractLiveMessage, Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes msgId and liveId directly, then each nullable field as an int flag: 0 for null, or 1
     * followed by the value. For example, anchorId = null and duration = 3600 produce 0, 1, 3600.
     * Adding, removing or reordering a field here without the same change in Creator shifts every
     * later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.msgId)
        out.writeLong(this.liveId)
        if (anchorId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(anchorId)
        }
        if (duration == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(duration)
        }
        if (totalViewNum == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(totalViewNum)
        }
        if (currentGainCoins == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(currentGainCoins)
        }
        if (joinUser == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(joinUser)
        }
        if (joinCount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(joinCount)
        }
        if (coins == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(coins)
        }
        if (gainCoins == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(gainCoins)
        }
        if (callGainCoins == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(callGainCoins)
        }
    }

    /**
     * Reads back in the write order. A flag of 0 yields null, and any other flag reads the value
     * at the field's width (Long or Int). msgId is force-unwrapped, which works because
     * writeToParcel always writes the non-null constructor value.
     */
    class Creator : Parcelable.Creator<SendLiveCloseMessage> {
        override fun createFromParcel(parcel: Parcel): SendLiveCloseMessage {
            return SendLiveCloseMessage(
                msgId = parcel.readString()!!,
                liveId = parcel.readLong(),
                anchorId = if (parcel.readInt() == 0) null else parcel.readLong(),
                duration = if (parcel.readInt() == 0) null else parcel.readLong(),
                totalViewNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                currentGainCoins = if (parcel.readInt() == 0) null else parcel.readLong(),
                joinUser = if (parcel.readInt() == 0) null else parcel.readInt(),
                joinCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                coins = if (parcel.readInt() == 0) null else parcel.readLong(),
                gainCoins = if (parcel.readInt() == 0) null else parcel.readLong(),
                callGainCoins = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Used by the platform to allocate typed arrays when a parcel holds a list of these
         * messages.
         */
        override fun newArray(size: Int): Array<SendLiveCloseMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendLiveCloseMessage> = Creator()
    }

}
