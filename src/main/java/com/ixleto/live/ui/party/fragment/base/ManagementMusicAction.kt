/*
 * Shows the music panel and calls fragment.upSeat when the panel calls back.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.dialog_fragment.MusicPopup

/**
 * 音乐操作过程类: () -> Unit
 * 行为: 显示音乐面板, 回调中调用 upSeat
 */
internal class ManagementMusicAction(
    private val fragment: BasePartySpectatorFragment<*, *>
) : () -> Unit {
    override fun invoke() {
        MusicPopup.show(fragment) {
            // In a PK room the last argument is 2; otherwise it is null.
            fragment.upSeat(false, null, null, if (fragment.isPkRoom()) 2 else null)
        }
    }
}
