/*
 * Reacts to a boolean reward result for TaskFloatingViewManager, and only while the manager's
 * context reference still resolves. True shows the reward-received toast. False reads the view
 * model's reward error code and, only for 980006001, shows a tips popup whose buttons run
 * OpenTaskCenterAction or NoOpAction.
 */
package com.ixleto.live.widget.call

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.popup.PublicTipsPopup
import com.ixleto.live.translation.R
import toast.ToastUtils

internal class BindFailureCallback(val manager: TaskFloatingViewManager, val owner: LifecycleOwner) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val ctx = manager.contextRef.get()
        if (ctx != null) {
            if (success) {
                ToastUtils.show(StringUtils.getString(R.string.toast_task_income_receive_success))
                return
            }
            // A null view model or a null error code ends the call here, so a failure without a
            // code shows nothing.
            val value = manager.viewModel?.rewardErrorCode?.value ?: return
            if (value == 980006001) {
                PublicTipsPopup.show(
                    ctx,
                    owner,
                    StringUtils.getString(R.string.prompt),
                    StringUtils.getString(R.string.bind_your_google_account),
                    StringUtils.getString(R.string.go_bind),
                    StringUtils.getString(R.string.cancel),
                    topCallback = OpenTaskCenterAction,
                    bottomCallback = NoOpAction
                )
            }
        }
    }
}
