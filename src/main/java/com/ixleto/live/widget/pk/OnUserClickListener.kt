package com.ixleto.live.widget.pk

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * Told which user was tapped on a PK settlement view.
 */
fun interface OnUserClickListener {
    fun onUserSelected(user: UserBasicVo)
}
