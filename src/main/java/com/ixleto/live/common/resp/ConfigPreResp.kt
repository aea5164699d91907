/*
 * Parcels a startup config response made of an optional string map, a required IM config and an
 * optional forced-update version, in that order. The map and the version carry a 1/0 presence
 * flag, while the IM config is written inline with no flag.
 */
package com.ixleto.live.common.resp

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ConfigPreResp(
    val configs: Map<String, String>? = null,
    val imConfig: AppIMConfigVo,
    val forceVersion: AppVersionVo? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.let {
            if (it.readInt() == 0) null else {
                val size = it.readInt()
                val map = mutableMapOf<String, String>()
                for (i in 0 until size) {
                    map[it.readString()!!] = it.readString()!!
                }
                map
            }
        },
        parcelableCreator<AppIMConfigVo>().createFromParcel(parcel),
        parcel.readInt().takeIf { it != 0 }
            ?.let { AppVersionVo.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            configs?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { (key, value) ->
                    writeString(key)
                    writeString(value)
                }
            } ?: writeInt(0)

            imConfig.writeToParcel(parcel, flags)

            forceVersion?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ConfigPreResp> {
        override fun createFromParcel(parcel: Parcel) = ConfigPreResp(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ConfigPreResp>(size)
    }
}
