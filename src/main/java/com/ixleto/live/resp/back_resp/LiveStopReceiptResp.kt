/*
 * Carries the end-of-live receipt between Android components through Parcel. The creator reads
 * fields in exactly the order writeToParcel writes them: msgId, duration, two Ints, three Longs,
 * then each nullable Long behind a 0/1 presence flag.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

/**主播下播时展示本次所赚, 观众下播时展示本次送礼***/
data class LiveStopReceiptResp(
    val msgId: String,
    val duration: Long, // 直播时长
    val joinCount: Int, // 本次直播参与人数
    val joinUser: Int, // 本次直播我参与人数
    val coins: Long, // 主播 麦上+麦下的收益 观众 送礼
    val gainCoins: Long, //主播 麦上的收益 观众 麦上送礼
    val callGainCoins: Long, //主播 麦下的收益 观众 麦下送礼
    val gameGainCoins: Long? = null, //主播/观众 游戏内收益
    val ticketedCoins: Long? = null, //主播/观众 收费房间收益
) : Parcelable {
    /**
     * Named CREATOR so the Android runtime finds it when unparcelling, and any field added to
     * writeToParcel must be read here at the same position.
     */
    companion object CREATOR : Parcelable.Creator<LiveStopReceiptResp> {
        override fun createFromParcel(parcel: Parcel): LiveStopReceiptResp {
            // readString()!! throws if the parcel holds null, which writeToParcel never writes
            // because msgId is non-null.
            return LiveStopReceiptResp(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) {
                    // A flag of 0 means no Long follows, so nothing is read and the parcel
                    // position moves on to the next flag.
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            )
        }

        override fun newArray(size: Int): Array<LiveStopReceiptResp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msgId)
        parcel.writeLong(duration)
        parcel.writeInt(joinCount)
        parcel.writeInt(joinUser)
        parcel.writeLong(coins)
        parcel.writeLong(gainCoins)
        parcel.writeLong(callGainCoins)
        // A leading 0/1 flag marks whether the nullable value follows
        if (gameGainCoins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(gameGainCoins)
        }
        if (ticketedCoins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ticketedCoins)
        }
    }
}
