/*
 * Shows a toast with the auto-close tip, giving the seconds as whole minutes: 120 gives 2.
 */
package com.ixleto.live.ui.live.widget

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.translation.R
import toast.ToastUtils

class AutoCloseTip(val it: Long) {

    fun run() {
        val content = StringUtils.getString(R.string.cross_pk_auto_close_tips, it / 60)
        ToastUtils.show(content)
    }

}
