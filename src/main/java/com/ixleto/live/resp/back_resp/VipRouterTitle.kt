/*
 * Pairs an optional router with a required title and makes it Parcelable. writeToParcel and
 * CREATOR must use the same field order, because a Parcel stores values by position, not by name.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class VipRouterTitle(
    var router: String? = null,
    val title: String
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(router)
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipRouterTitle> = object : Parcelable.Creator<VipRouterTitle> {

            // Reads router and then title, in the order writeToParcel wrote them; title must have
            // been written non-null, or the !! throws.
            override fun createFromParcel(`in`: Parcel) = VipRouterTitle(
                `in`.readString(),
                `in`.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<VipRouterTitle>(size)
        }
    }
}
