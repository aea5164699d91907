/*
 * Moves one record of pk match data between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel emits the fields in constructor order, and Creator.createFromParcel
 * reads them back in exactly that order, so the two must always be changed together. The static
 * CREATOR field is what the Parcelable framework looks up to rebuild instances.
 */
package com.ixleto.live.im.sfs.bean.live

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equality, hashCode and copy cover all 23 constructor properties, and every
 * property except preparedEndTime can be reassigned after construction.
 */
data class CrossPkPkBaseInfo(
    var pkId: Long,
    var pkDetailId: Long?,
    var mode: Int,
    var battleDuration: Int,
    var preparedUserIds: List<Long>?,
    var pkStartTime: Long?,
    var pkEndTime: Long?,
    var pkPunishmentStartTime: Long?,
    var pkPunishmentEndTime: Long?,
    var winningCamp: Int?,
    var roundWinningCamps: List<Int?>?,
    var round: Int?,
    var redUserId: Long,
    var blueUserId: Long,
    var redStreamId: String,
    var blueStreamId: String,
    var detailStatus: Int?,
    var nextRoundDetailStartTime: Long?,
    var status: Int,
    var createTime: Long?,
    var redMuteBlue: Boolean,
    var blueMuteRed: Boolean,
    val preparedEndTime: Long?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a presence flag first (0 = null, 1 = value follows).
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.pkId)
        val pkDetailId = this.pkDetailId
        if (pkDetailId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(pkDetailId)
        }
        out.writeInt(this.mode)
        out.writeInt(this.battleDuration)
        val preparedUserIds = this.preparedUserIds
        if (preparedUserIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A list is written as its size followed by each element, so [5, 9] becomes 1, 2, 5,
            // 9, and an empty list (1, 0) stays distinct from null (0).
            out.writeInt(preparedUserIds.size)
            for (userId in preparedUserIds) {
                out.writeLong(userId)
            }
        }
        val pkStartTime = this.pkStartTime
        if (pkStartTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(pkStartTime)
        }
        val pkEndTime = this.pkEndTime
        if (pkEndTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(pkEndTime)
        }
        val pkPunishmentStartTime = this.pkPunishmentStartTime
        if (pkPunishmentStartTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(pkPunishmentStartTime)
        }
        val pkPunishmentEndTime = this.pkPunishmentEndTime
        if (pkPunishmentEndTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(pkPunishmentEndTime)
        }
        val winningCamp = this.winningCamp
        if (winningCamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(winningCamp)
        }
        val roundWinningCamps = this.roundWinningCamps
        if (roundWinningCamps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(roundWinningCamps.size)
            for (camp in roundWinningCamps) {
                // Each element carries its own presence flag, so [1, null] becomes 1, 2, 1, 1, 0.
                if (camp == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(camp)
                }
            }
        }
        val round = this.round
        if (round == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(round)
        }
        out.writeLong(this.redUserId)
        out.writeLong(this.blueUserId)
        // Both stream ids are non-null, and the reader's !! on readString depends on that.
        out.writeString(this.redStreamId)
        out.writeString(this.blueStreamId)
        val detailStatus = this.detailStatus
        if (detailStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(detailStatus)
        }
        val nextRoundDetailStartTime = this.nextRoundDetailStartTime
        if (nextRoundDetailStartTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(nextRoundDetailStartTime)
        }
        out.writeInt(this.status)
        val createTime = this.createTime
        if (createTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(createTime)
        }
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (this.redMuteBlue) 1 else 0)
        out.writeInt(if (this.blueMuteRed) 1 else 0)
        val preparedEndTime = this.preparedEndTime
        if (preparedEndTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(preparedEndTime)
        }
    }

    /**
     * Rebuilds instances from a parcel and allocates typed arrays, as the Parcelable contract
     * requires.
     */
    class Creator : Parcelable.Creator<CrossPkPkBaseInfo> {
        override fun createFromParcel(parcel: Parcel): CrossPkPkBaseInfo {
            return parcel.run {
                // Kotlin evaluates arguments left to right, so the reads happen in parameter
                // order. In each conditional read, the flag is consumed before the value it
                // guards, which keeps the read position aligned with the write order.
                CrossPkPkBaseInfo(
                    readLong(),
                    if (readInt() == 0) null else readLong(),
                    readInt(),
                    readInt(),
                    if (readInt() == 0) null else ArrayList<Long>().apply {
                        // The count is read before the elements. A count of zero or below reads
                        // nothing and leaves the list empty.
                        repeat(readInt()) { add(readLong()) }
                    },
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else ArrayList<Int?>().apply {
                        // Reads one presence flag per element, mirroring the writer, so a null
                        // element consumes only its 0 flag.
                        repeat(readInt()) { add(if (readInt() == 0) null else readInt()) }
                    },
                    if (readInt() == 0) null else readInt(),
                    readLong(),
                    readLong(),
                    readString()!!,
                    readString()!!,
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readLong(),
                    readInt(),
                    if (readInt() == 0) null else readLong(),
                    readInt() != 0,
                    readInt() != 0,
                    if (readInt() == 0) null else readLong()
                )
            }
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<CrossPkPkBaseInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrossPkPkBaseInfo> = Creator()
    }
}
