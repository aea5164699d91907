/*
 * Dismisses the drawer popup when present, then passes the tapped DisplayUserBean unchanged to the
 * fragment's onUserCardClick.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.DisplayUserBean

/**
 * 说明：
 * - 抽屉中用户卡片点击回调。
 * - 点击后先关闭抽屉，再交给房间用户卡片入口处理。
 */
internal class PartyDrawerUserClickCallback(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (DisplayUserBean) -> Unit {
    override fun invoke(user: DisplayUserBean) {
        fragment.mLivePartyDrawerPopup?.dismiss()
        fragment.onUserCardClick(user)
    }
}
