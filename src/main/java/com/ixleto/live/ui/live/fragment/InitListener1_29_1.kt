/*
 * Runs when closing a cross PK is chosen. If the PK view reports the PK still running, a
 * confirmation popup is shown, and its confirm callback ends the PK. Otherwise the end request is
 * sent at once.
 */
package com.ixleto.live.ui.live.fragment

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.popup.PublicHorizontalTipsPopup
import com.ixleto.live.translation.R
import kotlin.jvm.internal.Lambda

internal class InitListener1_29_1(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // While the cross PK is running, ending it early needs a confirmation first
        if (fragment.mBinding.roomPkView.inCrossPk) {
            // A missing or non-numeric config value becomes 0. For example, "3" gives 3 and "abc"
            // gives 0, and the number is put into the tips text.
            val limitNum =
                ConfigManager.getConfig("dailyEarlyTerminationCount")
                    ?.toIntOrNull() ?: 0
            PublicHorizontalTipsPopup.show(
                fragment.requireContext(),
                fragment,
                StringUtils.getString(R.string.prompt),
                StringUtils.getString(R.string.cross_pk_close_tips, limitNum),
                StringUtils.getString(R.string.cancel),
                StringUtils.getString(R.string.sure),
                false, false, null,
                InitListener1_29_1_1(fragment)
            )
        } else {
            // Nothing is sent when no cross PK id is set. The id is converted with toLong before
            // the view model call.
            fragment.mBinding.roomPkView.crossPkId?.let {
                fragment.mViewModel.crossRoomEnd(it.toLong())
            }
        }
    }
}
