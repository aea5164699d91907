package com.ixleto.live.viewmodel.live

import com.ixleto.live.im.sfs.bean.live.LiveJoinMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager

// Sends a detection-only join request for the room
suspend fun LiveVideoViewModel.joinDetectRoom(roomId: Long) =
    SmartFoxQueueManager.sendLiveMessage(
        "liveJoin",
        LiveJoinMessage(
            anchorId = roomId,
            detected = true
        )
    )
