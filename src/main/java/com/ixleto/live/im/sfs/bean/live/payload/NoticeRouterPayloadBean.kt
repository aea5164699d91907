/*
 * Notice routing data: an optional highlight list and a string-to-string router map, both null by
 * default.
 */
package com.ixleto.live.im.sfs.bean.live.payload

import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight

data class NoticeRouterPayloadBean(
    val highlight: List<RouterHighlight>? = null,
    val router: Map<String, String>? = null
)
