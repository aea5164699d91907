package com.ixleto.live.im.sfs.bean.pusher

/**
 * popup window
 */
data class PopupWindowMessage(
    /**
     * window content
     */
    val content: String,
    val payload: String,
    /**
     * title
     */
    val title: String? = null,
    /**
     * banner
     */
    val banner: String? = null,
    /**
     * confirm
     */
    val confirm: String? = null,
    /**
     * cancel
     */
    val cancel: String? = null,
    /**
     * expire duration
     */
    val expiredDuration: Long? = null,
    /**
     * close button
     */
    val close: Boolean = true,
    /**
     * shadow
     */
    val shadow: WindowShadow? = null
) {

    /**
     * window shadow
     */
    data class WindowShadow(
        /**
         * enable shadow
         */
        val enabled: Boolean = true,
        /**
         * click to close
         */
        val clickClose: Boolean = true,
    )

}
