/*
 * Turns a VIP identity into an Android Parcel and back again. writeToParcel writes every field in
 * a fixed order, and Creator.createFromParcel reads the fields back positionally in that same
 * order, so both lists must be changed together. Nullable numbers and nested Parcelables are
 * preceded by an int flag. Strings are written without a flag. The nested HighlightResp and
 * VipRouterTitle objects serialize into the same parcel through their own writeToParcel and
 * CREATOR.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class UserVipIdentity(
    val backpackId: Long? = null,
    val decorationType: Long? = null,
    val displayEffectUrl: String? = null,
    val explain: String,
    val explainMine: String,
    val ext: String? = null,
    val icon: String,
    val name: String,
    val width: Int?,
    val height: Int?,
    val explainHighlights: HighlightResp? = null,
    val explainMineHighlights: HighlightResp? = null,
    val router: VipRouterTitle? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (1 = present, 0 = null)
        backpackId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        decorationType?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // Strings need no flag because Parcel.writeString and readString preserve null themselves;
        // explain, explainMine, icon and name are non-null and are read back with !!.
        parcel.writeString(displayEffectUrl)
        parcel.writeString(explain)
        parcel.writeString(explainMine)
        parcel.writeString(ext)
        parcel.writeString(icon)
        parcel.writeString(name)
        width?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        height?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // After the 1 flag, the nested object writes its own fields inline, so its layout becomes
        // part of this one.
        explainHighlights?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        explainMineHighlights?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        router?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserVipIdentity> {
        override fun createFromParcel(parcel: Parcel): UserVipIdentity {
            // For example, a null width writes only a 0, and the matching check here skips
            // readInt, so height's flag stays aligned.
            return UserVipIdentity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else HighlightResp.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HighlightResp.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else VipRouterTitle.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserVipIdentity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field, which is where Android looks up a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserVipIdentity> = Creator()
    }
}
