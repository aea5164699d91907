/*
 * Applies a room red bag count result to the banner: the count, the entry avatar and its
 * visibility, and the next draw time. The refresh callback for that draw time re-requests the
 * count through RedBagRefreshAction.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.redbag.RedBagRoomCountResp

internal class RedBagCountHandler(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (RedBagRoomCountResp) -> Unit {
    /**
     * showEnter is nullable, so only true shows the entry. The send-out animation runs only while
     * hasLoaded is false, and a null total is treated as 0.
     */
    override fun invoke(resp: RedBagRoomCountResp) {
        // 设置红包数量
        fragment.mPartyBinding.widgetRoomBanner.getRedBagWidget().setRedBagNum(resp.activeCount)
        // 设置红包入口头像及是否显示
        fragment.mPartyBinding.widgetRoomBanner.setHaveRedBag(resp.avatar, resp.showEnter == true)
        // 设置红包组件的开奖时间与刷新回调
        fragment.mPartyBinding.widgetRoomBanner.getRedBagWidget().setRecentRedBagTime(
            fragment,
            resp.latestDrawTimestamp,
            RedBagRefreshAction(fragment)
        )
        // 显示入口时播放红包动画
        if (!fragment.hasLoaded && resp.showEnter == true) fragment.mRedBagOutAnimationProxy.playSendOutAnimation(
            resp.totalAmount?.toInt() ?: 0,
            resp.avatar,
        )
    }
}
