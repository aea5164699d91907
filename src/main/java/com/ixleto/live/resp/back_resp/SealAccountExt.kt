/*
 * Wraps an optional window holding content, an appeal flag, a user id and a payload made of a
 * header plus highlights.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight

data class SealAccountExt(val window: WindowBean? = null) {
    /**
     * Defaults let every field be omitted, and appeal is true unless it is set.
     */
    data class WindowBean(val appeal: Boolean = true, val content: String = "",val payload: PayloadBean? = null, val userId: Long? = null)
    data class PayloadBean(val header: String = "", val highlight: List<RouterHighlight>? = null)
}
