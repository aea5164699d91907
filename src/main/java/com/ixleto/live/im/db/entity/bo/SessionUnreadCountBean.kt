package com.ixleto.live.im.db.entity.bo

import androidx.room.ColumnInfo

/**
 * Unread sums of one session (SessionListEntityDao.getUnreadCountByOtherId); null when no row.
 */
data class SessionUnreadCountBean(
    @ColumnInfo(name = "unreadCount")
    val unreadCount: Long?,
    @ColumnInfo(name = "strangerUnreadCount")
    val strangerUnreadCount: Long?,
)
