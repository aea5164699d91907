/*
 * After a clear-screen request succeeds, shows a toast whose text is first resolved from a string
 * resource.
 */
package com.ixleto.live.viewmodel.party

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.translation.R
import toast.ToastUtils

internal object RoomClearScreenSuccess : (Any) -> Unit {
    override fun invoke(it: Any) {
        ToastUtils.showTextToast(StringUtils.getString(R.string.operation_successful))
    }
}
