/*
 * Runs when a random select result arrives. Only the selected user gets a confirm dialog, every
 * viewer gets a prompt message in the chat, and after time milliseconds the widget slides off to
 * the left. The dialog, the posted task and the message run on the caller's thread. The wait runs
 * in the fragment's lifecycleScope, so it is cancelled with that scope.
 */
package com.ixleto.live.ui.party.fragment.base

import account.UserSession
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.dialog.common.CommonSureDialog
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.createPromptMessage
import com.ixleto.live.im.sfs.bean.live.payload.RandomSelectPayloadBean
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.widget.RandomSelectWidgetView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.core.PopupInfo

/**
 * Random select result: notifies the selected user, posts the prompt message
 * and slides the widget out after the given time.
 */
internal class RandomSelectStartAction(
    private val bean: RandomSelectPayloadBean,
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val message: SendLiveMessage,
    private val widgetView: RandomSelectWidgetView
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        if (UserSession.getCurrentUserId() == bean.randomSelect.userId) {
            CommonSureDialog(
                fragment.requireActivity(),
                StringUtils.getString(R.string.random_select_you),
                StringUtils.getString(R.string.ok)
            ).apply {
                // Touching outside cannot dismiss the dialog, so the user has to press the button.
                popupInfo = PopupInfo().apply {
                    isDismissOnTouchOutside = false
                }
            }.show()
        }

        fragment.messageView.randomSelectWidget.post(PartyCallbackTask(1, fragment, bean))
        fragment.onLiveMessage(message.createPromptMessage())

        fragment.lifecycleScope.launch(CoroutineScopeManager.ioDispatcher) {
            delay(time)
            withContext(CoroutineScopeManager.mainDispatcher) {
                // Setting x to minus the width puts the widget's right edge at the parent's left
                // edge; for example, a 300 px wide widget ends at x = -300.
                widgetView.animate().x(-widgetView.width.toFloat()).setDuration(500)
                    .withEndAction(CachedLuckyGiftRunnable(widgetView, 1)).start()
            }
        }
    }
}
