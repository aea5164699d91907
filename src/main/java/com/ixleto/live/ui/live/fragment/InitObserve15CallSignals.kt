package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.manager.CallCommandObserver
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage

// Each signal gets its own listener, selected by index
internal fun CallVideoFragment.initObserve15CallSignals(): (CallCommandObserver) -> Unit = { it ->
    it.observe("callEnd", CallSignalingMessage::class, CallSignalListener(0, this))
    it.observe("callAnswer", CallSignalingMessage::class, CallSignalListener(1, this))
    it.observe("callNoAnswer", CallSignalingMessage::class, CallSignalListener(2, this))
    it.observe("callRefuse", CallSignalingMessage::class, CallSignalListener(3, this))
}
