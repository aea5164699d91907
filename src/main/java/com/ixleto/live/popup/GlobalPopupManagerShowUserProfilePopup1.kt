/*
 * Callback for a profile response that builds UserProfilePopup and shows it through
 * PopupCallStarter.showPersistentPopup bound to the owner's lifecycle, with a builder that turns
 * touch off. The report, block, gift and close callbacks pass straight through, and a null dismiss
 * callback is skipped.
 */
package com.ixleto.live.popup

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.popup.userprofile.UserProfilePopup
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.utils.PopupCallStarter

internal class GlobalPopupManagerShowUserProfilePopup1(
    private val context: Context,
    private val viewModel: BaseViewModel,
    private val userId: Long?,
    private val allowChat: Boolean?,
    private val onChat: Boolean,
    text: String?,
    private val onFollow: ((InfoOtherResp) -> Unit)?,
    private val onReport: ((InfoOtherResp) -> Unit)?,
    private val onBlock: ((InfoOtherResp) -> Unit)?,
    private val onGift: ((InfoOtherResp) -> Unit)?,
    private val onClose: ((InfoOtherResp) -> Unit)?,
    private val owner: LifecycleOwner,
    private val onDismiss: (() -> Unit)?
) : Function1<InfoOtherResp, Unit> {

    /**
     * Fixed type value 5 handed to the popup.
     */
    private val type = 5

    override fun invoke(resp: InfoOtherResp) {
        val self = this
        // A null allowChat is passed as false for showChatBtn.
        val canChat = allowChat ?: false
        PopupCallStarter.showPersistentPopup(
            UserProfilePopup(
                context = context,
                model = viewModel,
                data = resp,
                type = type,
                userId = userId,
                showChatBtn = canChat,
                onChat = onChat,
                onFollow = self.onFollow?.let {
                    // Follow becomes a click listener with first argument 2 that ignores the click
                    // argument and passes the captured response; a null onFollow stays null.
                    CallbackClickListener(2) { _ -> it(resp) }
                },
                onDismiss = { onDismiss?.invoke() },
                onReport = onReport,
                onBlock = onBlock,
                onGift = onGift,
                onClose = onClose
            ),
            {
                touchHelper.isTouchable = false
                this
            },
            lifecycle = owner.lifecycle
        )
    }
}
