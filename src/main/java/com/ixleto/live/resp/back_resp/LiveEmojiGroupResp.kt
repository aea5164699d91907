/*
 * Holds an emoji group (flags, corner mark, icon, weight and emoji list) and flattens it to a
 * Parcel and back. writeToParcel and CREATOR must handle fields in the same order: available,
 * cornerMark, id, the counted list of LiveEmojiVo, pic, sortOrder.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcel
import android.os.Parcelable

data class LiveEmojiGroupResp(
    val available: Long, // 是否启用
    val cornerMark: String?, // 角标
    val id: Long,
    val list: MutableList<LiveEmojiVo>, // emoji 集合
    val pic: String, // 图标
    val sortOrder: Long // 权重
): Parcelable{
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveEmojiGroupResp> {
            override fun createFromParcel(source: Parcel): LiveEmojiGroupResp {
                val available = source.readLong()
                val cornerMark = source.readString()
                val id = source.readLong()
                // For an empty list the count is 0 and the loop below reads nothing.
                val size = source.readInt()
                val list = ArrayList<LiveEmojiVo>(size)
                for (i in 0 until size){
                    // Each element is read inline by LiveEmojiVo's creator, matching
                    // writeToParcel, which writes each element directly with no per-item marker.
                    list.add(LiveEmojiVo.CREATOR.createFromParcel(source))
                }
                // pic is asserted non-null, so a null string here throws on read.
                val pic = source.readString()!!
                val sortOrder = source.readLong()
                return LiveEmojiGroupResp(available, cornerMark, id, list, pic, sortOrder)
            }

            override fun newArray(size: Int): Array<LiveEmojiGroupResp?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.available)
        dest.writeString(this.cornerMark)
        dest.writeLong(this.id)
        // element count first, read back by CREATOR
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(this.pic)
        dest.writeLong(this.sortOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

}
