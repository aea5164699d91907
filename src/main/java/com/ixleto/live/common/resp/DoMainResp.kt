/*
 * Parcels a domain list response: an optional string set behind a 1/0 presence flag and a count,
 * then a nullable base URL string.
 */
package com.ixleto.live.common.resp

import android.os.Parcel
import android.os.Parcelable

data class DoMainResp(
    val domainAddresses: Set<String>? = null,
    val mainBaseUrl: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.let {
            if (it.readInt() == 0) null else {
                val set = mutableSetOf<String>()
                // The range is built once, so the count is read once before the loop reads that
                // many strings; mutableSetOf keeps them in parcel order.
                for (i in 0 until it.readInt()) {
                    set.add(it.readString()!!)
                }
                set
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            domainAddresses?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { address -> writeString(address) }
            } ?: writeInt(0)

            // writeString accepts null, and readString returns it back as null.
            writeString(mainBaseUrl)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DoMainResp> {
        override fun createFromParcel(parcel: Parcel) = DoMainResp(parcel)
        override fun newArray(size: Int) = arrayOfNulls<DoMainResp>(size)
    }
}
