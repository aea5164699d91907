/*
 * Parcels a config response whose optional map and optional version each get a leading 1/0
 * presence flag, so the Parcel constructor and writeToParcel must keep the same field order.
 */
package com.ixleto.live.common.resp

import android.os.Parcel
import android.os.Parcelable

data class ConfigPostResp(
    val configs: Map<String, String>? = null,
    val uniqueId: String,
    val configVersion: Int? = -1
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.let {
            // Flag 0 means null; otherwise a size follows, then the key/value pairs, e.g.
            // {"a":"b"} is written as 1, 1, "a", "b".
            if (it.readInt() == 0) null else {
                val size = it.readInt()
                val map = mutableMapOf<String, String>()
                for (i in 0 until size) {
                    map[it.readString()!!] = it.readString()!!
                }
                map
            }
        },
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null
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

            writeString(uniqueId)

            // A null version writes only 0 and reads back as null, not as the -1 default.
            configVersion?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        }
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR makes its instance the static CREATOR field that Android looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<ConfigPostResp> {
        override fun createFromParcel(parcel: Parcel) = ConfigPostResp(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ConfigPostResp>(size)
    }
}
