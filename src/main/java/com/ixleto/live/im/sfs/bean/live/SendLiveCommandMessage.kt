/*
 * Delivers a live-room command: display text, a jump route and two JSON strings. Those strings are
 * kept raw and only turned into typed beans when getExtBean or getPayloadBean is called. For
 * parcelling, all five fields are written as plain strings in a fixed order, and Creator reads
 * them back in that same order.
 */
package com.ixleto.live.im.sfs.bean.live

import android.os.Parcel
import android.os.Parcelable
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.live.ext.LiveSuperLuckGiftExtDtoBean
import com.ixleto.live.im.sfs.bean.live.payload.LiveImportantNoticePayloadDtoBean
import com.ixleto.live.im.sfs.core.bean.AbstractMessage

/**
 * 直播间指令 消息体
 */
class SendLiveCommandMessage(
    override val msgId: String = "",
    // 文案 内容
    val content: String? = null,
    // 跳转链接
    val router: String? = null,
    // 重要通知数据
    val payload: String? = null,
    // 扩展数据 超级幸运礼物
    val ext: String? = null,
) : AbstractMessage, Parcelable {

    /**
     * Returns null for a null or empty ext without parsing. A non-empty string goes through the
     * shared Moshi instance.
     */
    fun getExtBean(): LiveSuperLuckGiftExtDtoBean? {
        return if (ext.isNullOrEmpty()) null else
            JsonUtils.fromJson<LiveSuperLuckGiftExtDtoBean>(ext!!)
    }

    /**
     * Works like getExtBean, but for the important-notice payload. The JSON is parsed again on
     * every call and never cached, so callers that need it repeatedly should keep the result.
     */
    fun getPayloadBean(): LiveImportantNoticePayloadDtoBean? {
        return if (payload.isNullOrEmpty()) null else
            JsonUtils.fromJson<LiveImportantNoticePayloadDtoBean>(payload!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null and readString returns it, so unlike the flag-based messages
     * no presence markers are needed. Only the field order has to match Creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.msgId)
        out.writeString(this.content)
        out.writeString(this.router)
        out.writeString(this.payload)
        out.writeString(this.ext)
    }

    class Creator : Parcelable.Creator<SendLiveCommandMessage> {
        /**
         * msgId is force-unwrapped. It defaults to an empty string and is non-null, so the written
         * value is never null.
         */
        override fun createFromParcel(parcel: Parcel): SendLiveCommandMessage {
            return SendLiveCommandMessage(
                msgId = parcel.readString()!!,
                content = parcel.readString(),
                router = parcel.readString(),
                payload = parcel.readString(),
                ext = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendLiveCommandMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendLiveCommandMessage> = Creator()
    }
}
