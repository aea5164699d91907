package com.ixleto.live.im.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One tracking event waiting to be uploaded (TrackPushManager); deleted by event id once sent.
 */
@Entity(tableName = "track_push")
data class TrackPushEntity(
    @PrimaryKey
    @ColumnInfo(name = "event_id")
    val eventId: String,
    @ColumnInfo(name = "unique_id")
    val uniqueId: String?,
    @ColumnInfo(name = "user_id")
    val userId: Long?,
    @ColumnInfo(name = "app_version")
    val appVersion: String,
    @ColumnInfo(name = "build_version")
    val buildVersion: Int,
    @ColumnInfo(name = "entrance_page")
    val entrancePage: String?,
    @ColumnInfo(name = "page")
    val page: String,
    @ColumnInfo(name = "page_uuid")
    val pageUuid: String,
    @ColumnInfo(name = "event")
    val event: String?,
    @ColumnInfo(name = "event_type")
    val eventType: String?,
    @ColumnInfo(name = "ext")
    val ext: String?,
    @ColumnInfo(name = "event_timestamp")
    val eventTimestamp: Long,
)
