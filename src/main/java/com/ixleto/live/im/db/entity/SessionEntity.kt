package com.ixleto.live.im.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageExtBean
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessagePayloadBean
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * One conversation of the logged-in user ([ownerId]) with [otherId], holding its last message.
 * other_id 0 and -1 are the pinned system rows. One row per (user_id, other_id), so saveSession's
 * REPLACE overwrites the old row.
 */
@Entity(
    tableName = "session",
    indices = [
        Index(value = ["user_id", "other_id"], unique = true),
    ]
)
data class SessionEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "table_id")
    val tableId: Int? = null,
    @ColumnInfo(name = "command")
    val command: String,
    @ColumnInfo(name = "user_id")
    val ownerId: Long,
    @ColumnInfo(name = "other_id")
    val otherId: Long,
    @ColumnInfo(name = "sender_id")
    val senderId: Long = 0L,
    @ColumnInfo(name = "type")
    val type: Long,
    @ColumnInfo(name = "content")
    val content: String,
    @ColumnInfo(name = "timestamp")
    val timestamp: Long = 0L,
    @ColumnInfo(name = "seq_id")
    val seqId: Long? = null,
    @ColumnInfo(name = "ext")
    val ext: String? = null,
    @ColumnInfo(name = "payload")
    val payload: String? = null,
    @ColumnInfo(name = "unread_count")
    var unreadCount: Long? = null,
    @ColumnInfo(name = "stranger_unread_count")
    var strangerUnreadCount: Long? = null,
    @ColumnInfo(name = "stranger_status")
    val strangerStatus: Boolean? = null,
    @ColumnInfo(name = "user_json")
    var userJson: String? = null,
    @ColumnInfo(name = "greet_push_message")
    val greetPushMessage: Boolean? = null,
) {
    /**
     * The other user as last stored; replaced by [updateUserBasic] with fresh data.
     */
    @Ignore
    var userBasic: UserBasicVo? =
        userJson?.takeIf { it.isNotEmpty() }?.let { JsonUtils.fromJson<UserBasicVo>(it) }

    /**
     * True once [userBasic] came from the server in this run, so its live state can be shown.
     */
    @Ignore
    var isUpdatedState: Boolean = false

    fun updateUserBasic(user: UserBasicVo?) {
        // null keeps the data parsed from userJson (a row rebuilt by copy).
        if (user == null) return
        userBasic = user
        isUpdatedState = true
    }

    /** True when the row has no user data to show. */
    fun isUserEmpty(): Boolean = userBasic == null

    /**
     * A missing status counts as stranger, as in the DAO's queries.
     */
    fun isStranger(): Boolean = strangerStatus != false

    @delegate:Ignore
    val extBean by lazy {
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
}
