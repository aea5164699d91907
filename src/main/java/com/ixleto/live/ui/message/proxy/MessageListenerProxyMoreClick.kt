/*
 * Builds and shows the "more" popup for the chat partner, which offers report and block actions.
 * It reads the cached otherInfo for nickname, user id and block state. When that info has not
 * arrived, it falls back to the proxy's own nickname (or an empty string) and targetId.
 */
package com.ixleto.live.ui.message.proxy

import android.view.View
import androidx.core.view.isVisible
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.MessageMorePopup
import com.lxj.xpopup.core.PopupInfo

internal class MessageListenerProxyMoreClick(val proxy: MessageListenerProxy) :
    (View) -> Unit {
    override fun invoke(v: View) {
        val act = proxy.activity
        val targetInfo = proxy.otherInfo
        val nickname = targetInfo?.nickname ?: proxy.nickname ?: ""
        val userId = targetInfo?.userId ?: proxy.targetId
        // When no relation is known, the partner is treated as blocked. The value is captured when
        // the popup opens and does not follow later changes.
        val isBlack = targetInfo?.relation?.blocked ?: true
        val report = {
            GlobalPopupManager.showReportDefault(act, nickname, proxy.viewModel, userId)
        }
        // After a block change, the cached relation is updated, and ivFollower is shown when block
        // is true. If no otherInfo was cached yet, the user's info is requested again through the
        // view model with the fixed flag list.
        val ditIt = {
            GlobalDialogManager.showBlackIt(
                act,
                proxy.viewModel,
                isBlack,
                nickname,
                userId,
                blackItCallback = { block ->
                    targetInfo?.relation?.blocked = block
                    if (block)
                        proxy.binding.ivFollower.isVisible = true
                    if (targetInfo == null)
                        proxy.viewModel.getInfoUser(
                            userId,
                            false,
                            2L,
                            4096L,
                            256L,
                            128L,
                            64L,
                            32L
                        )
                })
        }
        MessageMorePopup(
            act,
            isBlack,//是否拉黑
            report,
            ditIt
        ).apply {
            // The popup is destroyed on dismiss, so each click builds a fresh one from the current
            // state.
            popupInfo = PopupInfo().apply { isDestroyOnDismiss = true }
        }.show()
    }
}
