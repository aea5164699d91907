package com.ixleto.live.dialog

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.translation.R
import event.UserRemoveEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils

internal class BlackItBlockSuccess(
    private val targetUserId: Long,
    private val onVideoDataListener: (Boolean) -> Unit
) : (Any?) -> Unit {
    /**
     * Notifies the listener, then posts a UserRemoveEvent on the default EventBus so subscribers
     * can react to the block, then shows the toast.
     */
    override fun invoke(p1: Any?) {
        onVideoDataListener.invoke(true)
        EventBus.getDefault().post(UserRemoveEvent(targetUserId))
        ToastUtils.showText(StringUtils.getString(R.string.block_sucessfully))
    }
}
