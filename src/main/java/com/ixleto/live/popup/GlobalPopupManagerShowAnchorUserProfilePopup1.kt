/*
 * Callback for a profile response that wraps it in AnchorUserProfilePopup and shows it through
 * PopupCallStarter.showPersistentPopup, tied to the owner's lifecycle and using the caller's
 * optional touch builder. The enabled flag feeds showChatBtn. The report and block callbacks pass
 * straight through, and a null dismiss callback is skipped.
 */
package com.ixleto.live.popup

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.popup.userprofile.AnchorUserProfilePopup
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.utils.PopupCallStarter
import theme.TouchHandler

internal class GlobalPopupManagerShowAnchorUserProfilePopup1(
    private val context: Context,
    private val viewModel: BaseViewModel,
    private val userId: Long?,
    text: String?,
    private val enabled: Boolean,
    private val tags: List<Any?>,
    private val onFollow: ((InfoOtherResp) -> Unit)?,
    private val onReport: ((InfoOtherResp) -> Unit)?,
    private val onBlock: ((InfoOtherResp) -> Unit)?,
    private val owner: LifecycleOwner,
    private val builder: (TouchHandler.() -> TouchHandler)?,
    private val onDismiss: (() -> Unit)?
) : Function1<InfoOtherResp, Unit> {

    /**
     * Fixed type value 5 handed to the popup on every invoke.
     */
    private val type = 5

    override fun invoke(resp: InfoOtherResp) {
        val self = this
        PopupCallStarter.showPersistentPopup(
            AnchorUserProfilePopup(
                context = context,
                model = viewModel,
                data = resp,
                type = type,
                userId = userId,
                showChatBtn = enabled,
                tagTexts = tags,
                onFollow = self.onFollow?.let {
                    // Follow becomes a click listener with first argument 0 that ignores its
                    // argument and passes the response captured here; a null onFollow leaves it
                    // null.
                    CallbackClickListener(0) { _ -> it(resp) }
                },
                onDismiss = { onDismiss?.invoke() },
                onReport = onReport,
                onBlock = onBlock
            ),
            builder,
            lifecycle = owner.lifecycle
        )
    }
}
