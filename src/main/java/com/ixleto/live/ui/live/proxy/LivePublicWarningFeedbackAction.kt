/*
 * Opens a new FeedBackPopup for the owner's context and view model each time it is invoked,
 * configured through a PopupInfo built by hand.
 */
package com.ixleto.live.ui.live.proxy

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.ixleto.live.popup.FeedBackPopup

/**
 * warningDialog 中打开反馈弹窗的回调。
 */
class LivePublicWarningFeedbackAction(private val owner: LivePublicProxy) : Function0<Unit> {
    override fun invoke() {
        val popupInfo = PopupInfo()
        // With no shadow background and destroy-on-dismiss set, every invoke shows a fresh popup
        // that is released once it closes.
        popupInfo.hasShadowBg = false
        popupInfo.isDestroyOnDismiss = true
        val popup: BasePopupView = FeedBackPopup(owner.context, owner.viewModel)
        popup.popupInfo = popupInfo
        popup.show()
    }
}
