/*
 * Makes the withdrawal response Parcelable by hand, writing fields in a fixed order that Creator
 * must read back identically.
 */
package com.ixleto.live.resp.go_resp

import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.resp.back_resp.WithdrawAccountInfoVo

data class LastWithdrawAccountResp(
    val withdrawAccountInfoVo: WithdrawAccountInfoVo? = null,
    val withdrawRuleDesc: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // An int flag of 1 comes before the account's own fields, while a 0 on its own marks a
        // null account.
        withdrawAccountInfoVo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        out.writeString(withdrawRuleDesc)
    }

    class Creator : Parcelable.Creator<LastWithdrawAccountResp> {
        /**
         * Reads the flag, then the account only when the flag is nonzero, then the description,
         * mirroring writeToParcel.
         */
        override fun createFromParcel(src: Parcel): LastWithdrawAccountResp {
            return LastWithdrawAccountResp(
                withdrawAccountInfoVo = if (src.readInt() == 0) null else WithdrawAccountInfoVo.CREATOR.createFromParcel(src),
                withdrawRuleDesc = src.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LastWithdrawAccountResp?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android's Parcelable lookup expects
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LastWithdrawAccountResp> = Creator()
    }
}
