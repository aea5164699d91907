package com.ixleto.live.utils.floatview

import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage

internal object FloatMessageDispatcherPlayMessage : () -> Unit {
    override fun invoke() {
        // Drops the message that has just finished playing from the head of the queue
        synchronized(FloatViewManager.queue) {
            FloatViewManager.queue.poll() as SendLiveFloatingMessage?
        }

        // The flag is cleared only after the head is removed, so playNext never sees the finished
        // message still at the front.
        FloatViewManager.isPlaying = false
        FloatViewManager.playNext()
    }
}
