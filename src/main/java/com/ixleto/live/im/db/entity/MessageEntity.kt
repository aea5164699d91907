/*
 * Defines the Room row for the message table: one record per msg_id per user_id, holding both
 * parties' ids, content, state, ordering fields and error details. Three optional columns hold
 * JSON text, and the entity turns each into a typed bean lazily on first read. A null tableId lets
 * Room assign the key on insert.
 */
package com.ixleto.live.im.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageExtBean
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageParameterBean
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessagePayloadBean

/**
 * The unique pair msg_id plus user_id lets the same msg_id be stored once for each user_id, so a
 * second row with the same pair violates the index.
 */
@Entity(
    tableName = "message",
    indices = [
        Index(value = ["msg_id", "user_id"], unique = true),
        Index(value = ["user_id", "other_id"]),
        Index(value = ["recipient"]),
    ]
)
data class MessageEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "table_id")
    val tableId: Int? = null,
    @ColumnInfo(name = "command")
    val command: String,
    @ColumnInfo(name = "user_id")
    val userId: Long,
    @ColumnInfo(name = "other_id")
    val otherId: Long,
    @ColumnInfo(name = "sender")
    val sender: Long,
    @ColumnInfo(name = "recipient")
    val recipient: Long,
    @ColumnInfo(name = "type")
    val type: Long,
    @ColumnInfo(name = "content")
    val content: String,
    @ColumnInfo(name = "state")
    val state: Int,
    @ColumnInfo(name = "msg_id")
    val msgId: String,
    @ColumnInfo(name = "timestamp")
    var timestamp: Long,
    @ColumnInfo(name = "seq_id")
    val seqId: Long? = null,
    @ColumnInfo(name = "ext")
    val ext: String? = null,
    @ColumnInfo(name = "payload")
    val payload: String? = null,
    @ColumnInfo(name = "parameter")
    val parameter: String? = null,
    @ColumnInfo(name = "translate_content")
    val translateContent: String? = null,
    @ColumnInfo(name = "hot_level")
    val hotLevel: Int? = null,
    @ColumnInfo(name = "resp_error_message")
    val respErrorMessage: String? = null,
    @ColumnInfo(name = "retry_expired_time")
    val retryExpiredTime:Long?=null,
    @ColumnInfo(name = "error_code")
    val errorCode:Int?=null,
    @ColumnInfo(name = "error_message")
    val errorMessage:String?=null

) {
    // Room ignores the lazy delegate, so this is never a column. Parsing runs once on first access
    // and the bean is then reused, and because ext is a val it cannot go stale. It sits outside
    // the constructor, so it plays no part in equals, hashCode or copy.
    @delegate:Ignore
    val extBean by lazy {
        // Null and empty text both skip the parser and give a default bean, the same as
        // payloadBean and parameterBean do.
        if (ext.isNullOrEmpty()) {
            SingleMessageExtBean()
        } else {
            JsonUtils.fromJson<SingleMessageExtBean>(ext)
        }
    }

    @delegate:Ignore
    val payloadBean by lazy {
        if (payload.isNullOrEmpty()) {
            SingleMessagePayloadBean()
        } else {
            JsonUtils.fromJson<SingleMessagePayloadBean>(payload)
        }
    }

    @delegate:Ignore
    val parameterBean by lazy {
        if (parameter.isNullOrEmpty()) {
            SingleMessageParameterBean()
        } else {
            JsonUtils.fromJson<SingleMessageParameterBean>(parameter)
        }
    }
}
