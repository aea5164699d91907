/*
 * Wraps an optional list of withdrawal accounts and a rule description so they can be stored in a
 * Parcel. The list is written as a presence flag, a count and then each item in turn. CREATOR
 * reads them back in that same order and hands each item to WithdrawAccountInfoVo.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class WithdrawAccountResp(
    val withdrawAccountInfoVo: List<WithdrawAccountInfoVo>? = null,
    val withdrawRuleDesc: String = ""
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a null list and a 1 marks a present one, so null and empty stay
        // distinct: an empty list writes 1 then 0.
        if (withdrawAccountInfoVo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(withdrawAccountInfoVo.size)
            for (item in withdrawAccountInfoVo) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(withdrawRuleDesc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawAccountResp> =
            object : Parcelable.Creator<WithdrawAccountResp> {

                override fun createFromParcel(`in`: Parcel) = WithdrawAccountResp(
                    if (`in`.readInt() == 0) null else {
                        val size = `in`.readInt()
                        val withdrawAccountInfoVo = ArrayList<WithdrawAccountInfoVo>(size)
                        for (i in 0 until size) {
                            // Items are read straight from the shared Parcel with no separator
                            // between them, so each item must consume exactly what its
                            // writeToParcel produced.
                            withdrawAccountInfoVo.add(WithdrawAccountInfoVo.CREATOR.createFromParcel(`in`))
                        }
                        withdrawAccountInfoVo
                    },
                    `in`.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<WithdrawAccountResp>(size)
            }
    }
}
