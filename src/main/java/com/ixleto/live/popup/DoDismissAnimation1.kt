/*
 * Runs the slide dismiss animation and, only after that suspending call returns, sets the popup
 * status to Dismiss.
 */
package com.ixleto.live.popup

import animator.SlideAnimator
import com.lxj.xpopup.enums.PopupStatus

internal suspend fun doDismissAnimation1(
    animator: SlideAnimator,
    commodityPopup: CommodityPopup
) {
    animator.animateDismiss()
    commodityPopup.popupStatus = PopupStatus.Dismiss
}
