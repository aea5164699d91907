/*
 * Describes one VIP privilege, with optional size, highlight and router parts, and parcels it
 * field by field in the same way as UserVipLevel. Nullable strings rely on writeString carrying
 * null. Nullable non-string values are written behind a presence flag, 0 for null or 1 followed by
 * the value, and the reader checks that flag before it reads anything more. The read order in
 * CREATOR and the write order in writeToParcel have to match exactly.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

/**
 * 贵族特权
 */
data class UserVipPrivilege(

    val active: Boolean,
    val displayUrl: String? = null,
    val explain: String,
    val explainMine: String,
    val icon: String,
    val name: String,
    val width: Int?,
    val height: Int?,
    val explainHighlights: HighlightResp? = null,
    val explainMineHighlights: HighlightResp? = null,
    val router: VipRouterTitle? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserVipPrivilege> {
            override fun createFromParcel(parcel: Parcel): UserVipPrivilege {
                // Kotlin evaluates named arguments in the order they are written, so this list is
                // also the parcel read order and can only be reordered together with
                // writeToParcel.
                return UserVipPrivilege(
                    active = parcel.readInt() != 0,
                    displayUrl = parcel.readString(),
                    explain = parcel.readString()!!,
                    explainMine = parcel.readString()!!,
                    icon = parcel.readString()!!,
                    name = parcel.readString()!!,
                    width = if (parcel.readInt() == 0) null else parcel.readInt(),
                    height = if (parcel.readInt() == 0) null else parcel.readInt(),
                    explainHighlights = if (parcel.readInt() == 0) null else HighlightResp.CREATOR.createFromParcel(
                        parcel
                    ),
                    explainMineHighlights = if (parcel.readInt() == 0) null else HighlightResp.CREATOR.createFromParcel(
                        parcel
                    ),
                    router = if (parcel.readInt() == 0) null else VipRouterTitle.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<UserVipPrivilege?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Written as 1 or 0 to pair with the `!= 0` check in the reader.
        writeInt(if (active) 1 else 0)
        writeString(displayUrl)
        writeString(explain)
        writeString(explainMine)
        writeString(icon)
        writeString(name)
        // A null is written as the flag 0 alone, so the reader must not try to read a value after
        // it.
        if (width == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(width)
        }
        if (height == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(height)
        }
        // A present highlight writes the flag 1 and then its own fields in place, so its layout
        // becomes part of this record's layout.
        if (explainHighlights == null) out.writeInt(0) else {
            out.writeInt(1)
            explainHighlights.writeToParcel(out, flags)
        }
        if (explainMineHighlights == null) out.writeInt(0) else {
            out.writeInt(1)
            explainMineHighlights.writeToParcel(out, flags)
        }
        // The router follows the same flag-then-data rule and is the final entry, so nothing after
        // it in the parcel belongs to this privilege.
        if (router == null) out.writeInt(0) else {
            out.writeInt(1)
            router.writeToParcel(out, flags)
        }
    }
}
