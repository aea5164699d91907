package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.manager.CallCommandObserver
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage

// Each signal gets its own listener, selected by index
internal fun CallVideoFragment.initObserve15CallSignals(): (CallCommandObserver) -> Unit = { it ->
    it.observe("callEnd", CallSignalingMessage::class, CallVideoListeners(0, this))
    it.observe("callAnswer", CallSignalingMessage::class, CallVideoListeners(1, this))
    it.observe("callNoAnswer", CallSignalingMessage::class, CallVideoListeners(2, this))
    it.observe("callRefuse", CallSignalingMessage::class, CallVideoListeners(3, this))
}
