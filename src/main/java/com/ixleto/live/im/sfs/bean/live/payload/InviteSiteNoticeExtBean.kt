/*
 * Wraps one user record, which may be null.
 */
package com.ixleto.live.im.sfs.bean.live.payload

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class InviteSiteNoticeExtBean(
    val user: UserBasicVo?
)
