package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment

/**
 * 返回键回调：不论结果如何都执行 refreshUserData()。
 */
internal class BackPressedHandler(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The callback's value is ignored, and refreshUserData always runs.
        fragment.refreshUserData()
    }
}
