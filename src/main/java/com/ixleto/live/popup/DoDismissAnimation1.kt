package com.ixleto.live.popup

import animator.ContentAnimator
import com.lxj.xpopup.enums.PopupStatus

internal suspend fun doDismissAnimation1(
    animator: ContentAnimator,
    commodityPopup: CommodityPopup
) {
    // The status changes only after the dismiss animation has finished running.
    animator.animateDismiss()
    commodityPopup.popupStatus = PopupStatus.Dismiss
}
