/*
 * Carries one lucky-wheel participant's user id, lottery status and optional display strings, and
 * implements Parcelable by hand. writeToParcel writes the six fields in constructor order, and
 * Creator.createFromParcel reads them back by position with matching types, so any field that is
 * added or reordered must change in both places.
 */
package com.ixleto.live.im.sfs.bean.live.payload

import android.os.Parcel
import android.os.Parcelable

data class LuckyWheelActivePayloadBean(
    val userId: Long,
    /**
     * 转盘抽奖用户状态 0-活跃 2-离场
     */
    val lotteryUserStatus: Int = 0,
    val avatar: String? = null,
    val nickname: String? = null,
    val avatarFrame: String? = null,
    val color: String? = null
) : Parcelable {

    companion object {
        /**
         * 转盘抽奖用户状态 0-活跃
         */
        const val LOTTERY_USER_STATUS_ACTIVE = 0
        /**
         * 转盘抽奖用户状态 2-离场
         */
        const val LOTTERY_USER_STATUS_LEAVE = 2

        /**
         * JvmField exposes CREATOR as a plain static field, where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LuckyWheelActivePayloadBean> = Creator()
    }

    class Creator : Parcelable.Creator<LuckyWheelActivePayloadBean> {
        override fun createFromParcel(parcel: Parcel): LuckyWheelActivePayloadBean {
            return LuckyWheelActivePayloadBean(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LuckyWheelActivePayloadBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeInt(lotteryUserStatus)
        // The four nullable strings round-trip as null through writeString and readString.
        out.writeString(avatar)
        out.writeString(nickname)
        out.writeString(avatarFrame)
        out.writeString(color)
    }
}
