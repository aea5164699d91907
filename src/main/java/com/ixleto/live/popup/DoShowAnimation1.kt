/*
 * Runs the slide show animation and, only after that suspending call returns, sets the popup
 * status to Show.
 */
package com.ixleto.live.popup

import animator.SlideAnimator
import com.lxj.xpopup.enums.PopupStatus

internal suspend fun doShowAnimation1(
    animator: SlideAnimator,
    commodityPopup: CommodityPopup
) {
    animator.animateShow()
    commodityPopup.popupStatus = PopupStatus.Show
}
