/*
 * Wraps the answering user, the call record and an optional cover for passing between Android
 * components. Fields are written in the order answer, call, cover, and createFromParcel must read
 * them back in that same order.
 */
package com.ixleto.live.resp.back_resp

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class CallStartResp(
    val answer: UserBasicVo,
    val call: CallVo,
    val cover: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects are written inline with no null marker, so answer and call must be
        // non-null here.
        answer.writeToParcel(parcel, flags)
        call.writeToParcel(parcel, flags)
        parcel.writeString(cover)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CallStartResp> {
        override fun createFromParcel(parcel: Parcel): CallStartResp =
            CallStartResp(
                parcelableCreator<UserBasicVo>().createFromParcel(parcel),
                parcelableCreator<CallVo>().createFromParcel(parcel),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<CallStartResp?> = arrayOfNulls(size)
    }
}
