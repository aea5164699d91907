/*
 * Holds a party PK session's user id plus nullable timing and result fields, and serializes them
 * for Android Parcel transport. writeToParcel writes userId first. For each nullable field it then
 * writes an int flag, followed by the long only when the value is present. createFromParcel reads
 * the same sequence in constructor order, so the writer and the reader must walk the fields
 * identically.
 */
package com.ixleto.live.im.sfs.bean.live

import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.common.util.Keep2

@Keep2
data class RoomPartyPkInfo(
    var userId: Long,
    var hostUserId: Long?,
    var startTime: Long?,
    var endTime: Long?,
    var pkMinutes: Long?,
    var autoCloseDate: Long?,
    var showResultEndTime: Long?,
    var pkWinerType: Long?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // userId is non-null and is written without a flag, so it must stay first because the
        // reader's first readLong fills it.
        parcel.writeLong(userId)
        // A flag of 1 means a long follows and 0 means nothing follows. For example, hostUserId =
        // 42 writes 1 then 42, while null writes only 0, so each field takes one or two slots.
        if (hostUserId != null) {
            parcel.writeInt(1)
            parcel.writeLong(hostUserId!!)
        } else {
            parcel.writeInt(0)
        }
        if (startTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(startTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (endTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(endTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (pkMinutes != null) {
            parcel.writeInt(1)
            parcel.writeLong(pkMinutes!!)
        } else {
            parcel.writeInt(0)
        }
        if (autoCloseDate != null) {
            parcel.writeInt(1)
            parcel.writeLong(autoCloseDate!!)
        } else {
            parcel.writeInt(0)
        }
        if (showResultEndTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(showResultEndTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (pkWinerType != null) {
            parcel.writeInt(1)
            parcel.writeLong(pkWinerType!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomPartyPkInfo> {
        override fun createFromParcel(parcel: Parcel): RoomPartyPkInfo {
            // Each readInt decides whether the next readLong belongs to this field, so a 0 flag
            // yields null without consuming a long.
            return RoomPartyPkInfo(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RoomPartyPkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
