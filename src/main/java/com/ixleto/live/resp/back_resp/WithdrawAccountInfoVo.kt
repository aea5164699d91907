/*
 * Describes one withdrawal account (coin counts, fee and amount strings, channel, account number
 * and status) and writes it into a Parcel field by field. writeToParcel and CREATOR must keep the
 * same field order and types, since a Parcel carries no names. WithdrawAccountResp calls both of
 * them directly for each item in its list.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class WithdrawAccountInfoVo(
    val gainCoin: Int,
    val sendGainCoin: Int,
    val fee: String,
    val amount: String,
    val withdrawAmount: String,
    val channelId: Int,
    val channelName: String = "",
    val accountNum: String = "",
    val status: Int,
    val accountInfoId: Int
) : Parcelable {
    override fun describeContents() = 0
    /**
     * This order is the stored layout: five ints and five strings interleaved, so any new field
     * must go at the same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(gainCoin)
        out.writeInt(sendGainCoin)
        out.writeString(fee)
        out.writeString(amount)
        out.writeString(withdrawAmount)
        out.writeInt(channelId)
        out.writeString(channelName)
        out.writeString(accountNum)
        out.writeInt(status)
        out.writeInt(accountInfoId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawAccountInfoVo> =
            object : Parcelable.Creator<WithdrawAccountInfoVo> {

                // Each string is read with !!, matching the non-null constructor types, so a null
                // string at any of those positions throws here.
                override fun createFromParcel(`in`: Parcel) = WithdrawAccountInfoVo(
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<WithdrawAccountInfoVo>(size)
            }
    }
}
