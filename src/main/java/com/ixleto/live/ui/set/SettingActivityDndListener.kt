/*
 * Casts the activity's viewModel to SetViewModel and calls settingModify(8, 1) on each invocation.
 */
package com.ixleto.live.ui.set

import com.ixleto.live.viewmodel.SetViewModel

private class SettingActivityDndListener(private val activity: SettingActivity):(Boolean)->Unit{
    override fun invoke(value: Boolean) {
        val viewModel = activity.viewModel as SetViewModel
        viewModel.settingModify(8,1)
    }
}
