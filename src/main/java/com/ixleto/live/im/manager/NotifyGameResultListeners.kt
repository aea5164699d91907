package com.ixleto.live.im.manager

/**
 * The whole results list goes to each listener in one call, not item by item.
 */
internal fun notifyGameResultListeners(results: List<WinBean>) {
    val listeners = ImAccountNoticeManager.gameResultDispatcher.getValues()

    for (listener in listeners) {
        listener.onGameResult(results)
    }
}
