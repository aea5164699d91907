/*
 * Stores a track push event, then triggers the database save step, in that order.
 */
package com.ixleto.live.manager

import com.ixleto.live.im.db.entity.TrackPushEntity

internal suspend fun TrackPushManager.saveEventToDb(event: TrackPushEntity) {
        invokeSaveEvent(event)
        triggerSaveDb()
    }
