/*
 * Notice message that can be passed between Android components as a Parcelable and parses its JSON
 * payload into a typed bean on demand.
 */
package com.ixleto.live.im.sfs.bean.live

import android.os.Parcelable
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.live.payload.NotePayloadDtoBean
import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoticeMessage(
    override val msgId: String = "",
    val type: Long? = null,
    val content: String? = null,
    val tranContent: String? = null,
    val payload: String? = null,
    val needAck: Boolean = false
) : AbstractMessage,
    Parcelable {
    /**
     * Parses payload on every call, and nothing is cached, so repeated calls repeat the JSON work.
     */
    fun getPayloadBean(): NotePayloadDtoBean? {
        // A null or empty payload returns null without reaching the JSON parser.
        if (payload.isNullOrEmpty()) return null

        return JsonUtils.fromJson<NotePayloadDtoBean>(payload) as NotePayloadDtoBean?
    }
}
