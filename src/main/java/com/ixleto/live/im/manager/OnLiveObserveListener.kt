/*
 * Holds ANY_ID, which equals the -1 that matchesCallId treats as matching any call.
 */
package com.ixleto.live.im.manager

interface OnLiveObserveListener {

    companion object {
        const val ANY_ID = -1L
    }
}
