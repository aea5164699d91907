/*
 * Shows the magic lamp popup for the loaded room's user, passing true and MagicLampGiftAction as
 * its callback; nothing happens before live info loads.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup

/** 打开魔法灯面板。 */
internal class MagicLampAction(
    private val fragment: LiveSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mLiveInfo?.let { room ->
            MagicLampPopup.show(
                fragment,
                fragment.viewModel,
                room.userId,
                true,
                MagicLampGiftAction(fragment)
            )
        }
    }
}
