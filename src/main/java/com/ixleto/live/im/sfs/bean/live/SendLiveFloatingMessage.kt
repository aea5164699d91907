/*
 * Describes a floating-window popup with an image, text, a type, an optional route, settings,
 * extension JSON and a global-float option. The message parcels its constructor fields in a fixed
 * order that Creator mirrors. isGlobalFloat is written as a presence flag followed by a 0/1 value.
 * localPath is a mutable property declared in the body, so it is not part of the data-class equals
 * or copy, and it is not parcelled. It comes back null after a round trip.
 */
package com.ixleto.live.im.sfs.bean.live

import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.im.sfs.core.bean.AbstractMessage

/**
 * 浮窗 消息体
 */
data class SendLiveFloatingMessage(
    override val msgId: String = "",
    // 浮窗图
    val pic: String,
    // 文案 内容
    val content: String,
    // 直播类型
    val type: Long,
    // 跳转链接
    val router: String? = null,
    // 浮窗设置
    val payload: String? = null,
    // 扩展数据
    val ext: String? = null,
    // 是否全局浮窗
    val isGlobalFloat: Boolean? = false,
) : AbstractMessage, Parcelable {

    // 本地图片路径
    var localPath: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * type is a Long written between strings, so its position in the sequence must match Creator
     * exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.msgId)
        out.writeString(this.pic)
        out.writeString(this.content)
        out.writeLong(this.type)
        out.writeString(this.router)
        out.writeString(this.payload)
        out.writeString(this.ext)
        // The nullable Boolean takes two ints: true is 1,1, false is 1,0, and null is a single 0.
        if (this.isGlobalFloat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.isGlobalFloat) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<SendLiveFloatingMessage> {
        /**
         * pic and content are non-null constructor values, so readString returns a non-null value
         * for them and the force-unwraps hold. A nonzero second int maps back to true.
         */
        override fun createFromParcel(parcel: Parcel): SendLiveFloatingMessage {
            return SendLiveFloatingMessage(
                msgId = parcel.readString()!!,
                pic = parcel.readString()!!,
                content = parcel.readString()!!,
                type = parcel.readLong(),
                router = parcel.readString(),
                payload = parcel.readString(),
                ext = parcel.readString(),
                isGlobalFloat = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SendLiveFloatingMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendLiveFloatingMessage> = Creator()
    }
}
