/*
 * Turns the bottom bar's numeric switch value into an on/off flag and sends it with the anchor's
 * userId to siteMicSwitch.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment

/**
 * 底部栏开关回调：值为 1 表示开启，交给 ViewModel 处理。
 */
internal class InteractionSwitchAction(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(id: Any?) {
        val interactionId = (id as Number).toInt()
        // For example, 1 or 1.0 gives true, while 0, 2 or any other value gives false.
        val isOpen = interactionId == 1

        fragment.viewModel.siteMicSwitch(fragment.mLiveInfo.userId, isOpen)
    }
}
