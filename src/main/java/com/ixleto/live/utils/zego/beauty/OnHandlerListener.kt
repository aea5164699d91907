package com.ixleto.live.utils.zego.beauty

/**
 * Runs work on the thread the owner chooses.
 */
interface OnHandlerListener {
    /**
     * 执行
     * @param runnable Runnable
     */
    fun onHandler(runnable: Runnable)
}
