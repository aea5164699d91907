package com.ixleto.live.resp.bean

import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * One winner of the lucky-gift jackpot (an entry of LuckyGiftJackpotWinnersPayload): place, the
 * user, and the amount won.
 */
data class LuckyGiftJackpotWinnerItem(
    val rank: Int = 0,
    val userId: Long? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val avatarFrame: String? = null,
    val vipLevel: Long? = null,
    val totalAmount: Long? = null,
) : Parcelable {

    /** The winner as the user label and profile views take a user. */
    fun toUserBasicVo(): UserBasicVo = UserBasicVo(
        userId = userId ?: 0,
        avatar = avatar,
        nickname = nickname,
        avatarFrame = avatarFrame,
        vipLevel = vipLevel,
    )

    override fun describeContents() = 0

    /** Field order must match createFromParcel; writeValue marks a null Long itself. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rank)
        dest.writeValue(userId)
        dest.writeString(nickname)
        dest.writeString(avatar)
        dest.writeString(avatarFrame)
        dest.writeValue(vipLevel)
        dest.writeValue(totalAmount)
    }

    class Creator : Parcelable.Creator<LuckyGiftJackpotWinnerItem> {
        override fun createFromParcel(parcel: Parcel): LuckyGiftJackpotWinnerItem {
            val loader = Long::class.javaObjectType.classLoader
            return LuckyGiftJackpotWinnerItem(
                rank = parcel.readInt(),
                userId = parcel.readValue(loader) as Long?,
                nickname = parcel.readString(),
                avatar = parcel.readString(),
                avatarFrame = parcel.readString(),
                vipLevel = parcel.readValue(loader) as Long?,
                totalAmount = parcel.readValue(loader) as Long?,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LuckyGiftJackpotWinnerItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LuckyGiftJackpotWinnerItem> = Creator()
    }
}
