package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

/**
 * One 1v1 call: who placed it (senderId), who answers (answerId), who pays (payUserId), its status
 * (100 started, 101 connecting, 200 connected, 300 ended), the stream ids and, once ended, the
 * duration in seconds (onlineTime) with the coins paid and gained.
 */
data class CallVo(
    val id: Long = 0L,
    val senderId: Long = 0L,
    val answerId: Long = 0L,
    val payUserId: Long = 0L,
    var status: Int = 0,
    val follow: Boolean = false,
    val onlineTime: Long = 0L,
    val payCoin: Long = 0L,
    val paySendCoin: Long = 0L,
    val userGainCoin: Long = 0L,
    val userSendGainCoin: Long = 0L,
    val userGiftGainCoin: Long = 0L,
    /** Start time by server clock; null before the call starts. */
    var getTime: Long? = null,
    val liveStreamId: String? = null,
    val pushStreamId: String = "",
    val playStreamId: String = "",
    val gameType: Int? = null,
    val gameMiniId: String? = null,
    /** Where the caller came from; 2 is a match. */
    val userFrom: Int? = null,
    /** Translation settings, encrypted with EncryptHelper. */
    val simultaneousEncrypt: String? = null,
    val timePackage: CallTimePackagePriceVo? = null,
    val screenshotStrategy: ScreenshotStrategyVo? = null,
    /** A star call: the answer screens show the star badge only for it. */
    val starCall: Boolean = false,
    /** Simultaneous interpretation is on for the call (the call pages switch it in place). */
    var simulInterpret: Boolean = false,
    /** Both sides speak one language: the translate button hides. */
    val sameLanguage: Boolean = false,
) : Parcelable {
    /**
     * Nullable values are written as a presence flag (0 = null, 1 = present) and then the value;
     * timePackage is written inline, so createFromParcel reads it through its creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(senderId)
        parcel.writeLong(answerId)
        parcel.writeLong(payUserId)
        parcel.writeInt(status)
        parcel.writeInt(if (follow) 1 else 0)
        parcel.writeLong(onlineTime)
        parcel.writeLong(payCoin)
        parcel.writeLong(paySendCoin)
        parcel.writeLong(userGainCoin)
        parcel.writeLong(userSendGainCoin)
        parcel.writeLong(userGiftGainCoin)
        if (getTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(getTime ?: 0L)
        }
        parcel.writeString(liveStreamId)
        parcel.writeString(pushStreamId)
        parcel.writeString(playStreamId)
        if (gameType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gameType)
        }
        parcel.writeString(gameMiniId)
        if (userFrom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userFrom)
        }
        parcel.writeString(simultaneousEncrypt)
        if (timePackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timePackage.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(screenshotStrategy, flags)
        parcel.writeInt(if (starCall) 1 else 0)
        parcel.writeInt(if (simulInterpret) 1 else 0)
        parcel.writeInt(if (sameLanguage) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CallVo> {
        /**
         * Reads in exactly the order writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel): CallVo {
            return CallVo(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CallTimePackagePriceVo.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(ScreenshotStrategyVo::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CallVo?> = arrayOfNulls(size)
    }
}
