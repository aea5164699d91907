/*
 * Maps one greet_message row recording a greeting from userId to otherId; the unique index allows
 * only one row per (userId, otherId) pair, tableId is the primary key, and pushDetailId may be
 * null.
 */
package com.ixleto.live.im.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 相互打招呼消息通知
 */
@Entity(
    tableName = "greet_message",
    indices = arrayOf(Index(value = ["user_id", "other_id"], unique = true))
)
data class GreetMessageEntity(
    @PrimaryKey @ColumnInfo(name = "table_id") val tableId: String,// 数据表唯一性
    @ColumnInfo(name = "user_id") val userId: Long,// 打招呼用户id
    @ColumnInfo(name = "other_id") val otherId: Long,// 被打招呼用户id
    @ColumnInfo(name = "push_detail_id") val pushDetailId: Long? = null
)
