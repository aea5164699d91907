/*
 * On a successful unblock, it reports false to the listener, the opposite of the true that
 * BlackItBlockSuccess sends, then shows the unblock toast.
 */
package com.ixleto.live.dialog

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.translation.R
import toast.ToastUtils

internal class BlackItUnblockSuccess(private val onVideoDataListener: (Boolean) -> Unit) :
    (Any) -> Unit {
    override fun invoke(p1: Any) {
        onVideoDataListener.invoke(false)
        ToastUtils.showText(StringUtils.getString(R.string.un_block))
    }
}
