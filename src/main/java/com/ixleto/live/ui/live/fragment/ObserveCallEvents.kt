/*
 * Registers four call-signalling listeners on the command observer, one per event name, each
 * decoding a CallSignalingMessage and handled by a GameCallEventListener for this fragment.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.manager.CallCommandObserver
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import kotlin.jvm.internal.Lambda

class ObserveCallEvents(private val fragment: GameCallVideoFragment) : Lambda<Unit>(1), (CallCommandObserver) -> Unit {
    override fun invoke(observer: CallCommandObserver) {
        // The second argument differs per event, from 0 for callEnd to 3 for callRefuse.
        observer.observe("callEnd", CallSignalingMessage::class, GameCallEventListener(fragment, 0))
        observer.observe("callAnswer", CallSignalingMessage::class, GameCallEventListener(fragment, 1))
        observer.observe("callNoAnswer", CallSignalingMessage::class, GameCallEventListener(fragment, 2))
        observer.observe("callRefuse", CallSignalingMessage::class, GameCallEventListener(fragment, 3))
    }
}
