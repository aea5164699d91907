/*
 * Wraps one nullable integer site value and nothing else.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class InviteSiteNoticePayloadBean(
    val site: Int?
)
