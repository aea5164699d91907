/*
 * Runs one action, picked by actionId, when onAction fires. Id 0 opens the message session dialog,
 * 1 opens the recharge popup, 2 opens the lucky bag message dialog, and any other id opens the
 * recharge activity.
 */
package com.ixleto.live.utils.sensor.module

import androidx.activity.viewModels
import com.ixleto.live.common.mvvm.activity.BaseVmActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.ui.luckybag.fragment.dialog.LuckyBagMessageDialogFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.utils.fragment.FragmentDialogHelper
import app.ui.module.CallCancelHandler

class ModuleActionListener(val helper: PageToolsModule, val actionId: Int) :
    CallCancelHandler {
    override fun onAction() {
        when (actionId) {
            0 -> {
                // The fragment manager comes from helper.context, and the fragment's own
                // FRAGMENT_TAG constant is the tag.
                FragmentDialogHelper.show(
                    helper.context.supportFragmentManager,
                    MessageSessionDialogFragment(false),
                    MessageSessionDialogFragment.FRAGMENT_TAG,
                    null
                )
            }

            1 -> {
                val activity = helper.activity
                // Only a BaseVmActivity exposes a viewModel to pass, so for any other activity
                // type this id does nothing.
                if (activity is BaseVmActivity<*>) {
                    // Passing allowDismiss = false leaves the popup open until it is closed
                    // explicitly.
                    GlobalPopupManager.showRechargePopup(activity, activity.viewModel, allowDismiss = false)
                }
            }

            2 -> {
                // Unlike id 0, this dialog is shown under a literal tag string.
                FragmentDialogHelper.show(
                    helper.context.supportFragmentManager,
                    LuckyBagMessageDialogFragment(),
                    "LuckyBagMessageDialogFragment",
                    null
                )
            }

            else -> {
                val activity = helper.activity
                // viewModels() is lazy, so the BaseViewModel is fetched or created, scoped to this
                // activity, only when the next call reads it.
                val viewModel: BaseViewModel by activity.viewModels()
                GlobalDialogManager.showRechargeActivity(
                    activity,
                    viewModel,
                    null
                )
            }
        }
    }
}
