/*
 * Starts a detection-only join through LiveStartHelper, with DetectRoom12 to build live info from
 * the reply, and stores the returned state in _spectatorLiveData once the suspending call
 * finishes.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.utils.LiveStartHelper

suspend fun LiveVideoViewModel.detectRoom(roomId: Long) {
    _spectatorLiveData.value = LiveStartHelper.launchLiveMessageState(
        roomId,
        {
            joinDetectRoom(roomId)
        },
        DetectRoom12()
    )
}
