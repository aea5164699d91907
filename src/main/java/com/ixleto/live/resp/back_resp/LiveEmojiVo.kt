/*
 * Holds one emoji entry and writes it to a Parcel in a fixed field order that CREATOR reads back
 * by position. objectId, the only nullable field, is encoded with a leading presence int.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class LiveEmojiVo(
    val available: Long, // 是否启用
    val emoji: String, // emoji字符
    val icon: String, // 图标
    val id: Long,
    val objectId: Int?,
    val sortOrder: Long,
    val type: Int, // 类型
): Parcelable{
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveEmojiVo> {
            override fun createFromParcel(source: Parcel): LiveEmojiVo {
                return LiveEmojiVo(
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readLong(),
                    source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<LiveEmojiVo?> {
                return arrayOfNulls(size)
            }

        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.available)
        dest.writeString(this.emoji)
        dest.writeString(this.icon)
        dest.writeLong(this.id)
        // presence flag 1 followed by the value, or a single 0 when absent
        dest.writeInt(this.objectId?.let {
            dest.writeInt(1)
            it
        }?:0)
        dest.writeLong(this.sortOrder)
        dest.writeInt(this.type)
    }

    override fun describeContents(): Int {
        return 0
    }


}
