/*
 * Sends each pushed tracking event to Firebase Analytics, with its parameters as string bundle
 * entries; only events with trackType 0 are sent.
 */
package com.ixleto.live.im.sfs.processor.impl

import android.os.Bundle

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixleto.live.im.sfs.bean.pusher.TrackEventMessage
import tracking.trackEvent

suspend fun applyTrackEvent(vo: TrackEventMessage) {
    vo.events.forEach { event ->
        val params = Bundle()
        // A repeated parameter name keeps its last value.
        event.params.forEach { param->
            params.putString(param.name, param.value)
        }
        if (event.trackType == 0){
            Firebase.analytics.trackEvent(event.event, params)
        }
    }
}
