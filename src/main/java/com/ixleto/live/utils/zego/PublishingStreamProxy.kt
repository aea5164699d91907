/*
 * Tracks one publishing session by a caller hash code and stream id. start rejects an empty id,
 * stops engine publishing if an id is still recorded, then records the new pair. checkState
 * reports true only when the hash code matches and an id is recorded, and clears the record when
 * it does; every other case reports false.
 */
package com.ixleto.live.utils.zego

import com.ixleto.live.common.util.logError

object PublishingStreamProxy {
    private const val NO = 0
    private var lastHashCode = NO
    private var lastStreamID = ""

    fun start(lastHashCode: Int, streamID: String, back: (Boolean) -> Unit) {
        if (streamID.isEmpty()) {
            logError("PublishingStreamProxy", "streamID  null---------------", null)
            back.invoke(false)
            return
        }
        // A recorded id not yet cleared by checkState leads to a stop before the new pair replaces
        // it.
        if (lastStreamID.isNotEmpty()) {
            LiveEngineManage.getEngine()?.stopPublishingStream()
        }
        this.lastHashCode = lastHashCode
        this.lastStreamID = streamID
        back.invoke(true)
    }

    fun checkState(hashCode: Int, streamID: String?, back: (Boolean) -> Unit) {
        when {
            lastHashCode != hashCode -> {
                back.invoke(false)
            }

            lastStreamID.isEmpty() -> {
                back.invoke(false)
            }

            else -> {
                if (lastHashCode == hashCode || lastStreamID == streamID) {
                    back.invoke(true)
                    lastHashCode = NO
                    lastStreamID = ""
                }
            }
        }
    }
}
