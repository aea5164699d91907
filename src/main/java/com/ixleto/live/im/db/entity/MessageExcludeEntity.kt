/*
 * Room entity for the message_exclude table, which records a msg_id and timestamp per user_id.
 */
package com.ixleto.live.im.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index lets each msg_id appear at most once per user_id.
 */
@Entity(
    tableName = "message_exclude",
    indices = [
        Index(value = ["msg_id", "user_id"], unique = true),
    ]
)
data class MessageExcludeEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "table_id")
    val tableId: Int? = null,
    @ColumnInfo(name = "user_id")
    val userId: Long,
    @ColumnInfo(name = "msg_id")
    val msgId: String,
    @ColumnInfo(name = "timestamp")
    var timestamp: Long,
)
