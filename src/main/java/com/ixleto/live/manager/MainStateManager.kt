package com.ixleto.live.manager

/**
 * State of the main screen seen from elsewhere in the app.
 */
object MainStateManager {
    /** True while MainActivity exists (set in its initView, cleared in onDestroy). */
    @JvmStatic
    @Volatile
    var isReservationsReady = false
}
