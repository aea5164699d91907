/*
 * A match notice that Android can pass in a Parcel, carrying a match id plus an optional user,
 * show flag, content and duration. Fields are written and read by hand, so writeToParcel and
 * createFromParcel must keep the same order and encoding. Each nullable primitive or object gets a
 * leading 0/1 presence int. The nested DisplayUserVo uses the same scheme and is written inside
 * the outer parcel only when the user is present.
 */
package com.ixleto.live.im.sfs.bean.pusher

import android.os.Parcel
import android.os.Parcelable

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import kotlinx.parcelize.parcelableCreator

data class NoticeMatchMessage(
    val matchId: Long,
    val user: DisplayUserVo? = null,
    val show: Boolean? = null,
    val content: String? = null,
    val duration: Int? = null
) : Parcelable {
    data class DisplayUserVo(
        val base: UserBasicVo,
        val actualPrice: Long,
        val stayUser: Int,
        val playStreamId: String?,
        val cover: String?,
        val follow: Boolean,
        val sameLanguage: Boolean
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<DisplayUserVo> {
            override fun createFromParcel(source: Parcel): DisplayUserVo {
                // Reads in exactly the order writeToParcel writes. The base user comes first,
                // through the generated UserBasicVo creator, which must consume exactly what
                // base.writeToParcel wrote.
                return DisplayUserVo(
                    parcelableCreator<UserBasicVo>().createFromParcel(source),
                    source.readLong(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DisplayUserVo?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            base.writeToParcel(dest, flags)
            dest.writeLong(actualPrice)
            dest.writeInt(stayUser)
            dest.writeString(playStreamId)
            dest.writeString(cover)
            // Booleans travel as 1 or 0 and read back as true for any nonzero value.
            dest.writeInt(if (follow) 1 else 0)
            dest.writeInt(if (sameLanguage) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

    }

    companion object CREATOR : Parcelable.Creator<NoticeMatchMessage> {
        override fun createFromParcel(source: Parcel): NoticeMatchMessage {
            // Each presence flag is read before its value. For example, show = false was written
            // as 1 then 0 and reads back as false, while a null show wrote only 0.
            return NoticeMatchMessage(
                source.readLong(),
                if (source.readInt() == 0) null else DisplayUserVo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<NoticeMatchMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(matchId)
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        if (show == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (show) 1 else 0)
        }
        // No presence flag here, because writeString and readString carry a null string
        // themselves.
        dest.writeString(content)
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
