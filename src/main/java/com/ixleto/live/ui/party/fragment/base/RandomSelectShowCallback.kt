/*
 * Shows the result of a random selection for a given duration in milliseconds. If the current user
 * is the one picked, a confirm dialog that touching outside cannot close replaces any open one.
 * The widget then stores the bean as its tag and becomes visible, and a prompt message goes to the
 * party listener. Once the duration has passed, the passed view slides off to the left and hides.
 */
package com.ixleto.live.ui.party.fragment.base

import account.UserSession
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.dialog.common.CommonSureDialog
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.createPromptMessage
import com.ixleto.live.im.sfs.bean.live.payload.RandomSelectPayloadBean
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.widget.RandomSelectWidgetView
import com.ixleto.live.common.manager.CoroutineScopeManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Lambda
import com.lxj.xpopup.core.PopupInfo

internal class RandomSelectShowCallback(
    private val bean: RandomSelectPayloadBean,
    private val fragment: BasePartyAnchorFragment<*, *>,
    private val message: SendLiveMessage,
    private val view: RandomSelectWidgetView,
) : Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(duration: Long) {
        val userId = UserSession.getUserId2()
        if (userId == bean.randomSelect.userId) {
            // The old dialog is dismissed before the field is pointed at the new one, so only one
            // stays open.
            if (fragment.commonSureDialog?.isShow() == true) {
                fragment.commonSureDialog?.dismiss()
            }
            val dialog = CommonSureDialog(
                fragment.requireContext(),
                StringUtils.getString(R.string.random_select_you),
                StringUtils.getString(R.string.ok)
            )
            fragment.commonSureDialog = dialog
            dialog.popupInfo = PopupInfo().apply {
                this.isDismissOnTouchOutside = false
            }
            dialog.show()
        }
        // post queues the tag and visibility change to run later on the widget's UI thread.
        fragment.messageView.randomSelectWidget.post {
            fragment.messageView.randomSelectWidget.apply {
                // The bean is stored as the widget's tag for later handlers.
                tag = bean
                visibility = View.VISIBLE
            }
        }
        val promptMessage = message.createPromptMessage()
        fragment.partyListener.onLiveMessage(promptMessage)
        // The delay runs inside lifecycleScope, so it is cancelled if the fragment's lifecycle
        // ends first; the animation switches back to the main dispatcher.
        fragment.lifecycleScope.launch(CoroutineScopeManager.ioDispatcher) {
            delay(duration)
            withContext(CoroutineScopeManager.mainDispatcher) {
                // Animating x to minus the width moves the view fully past the left edge over 500
                // ms; for example, a width of 300 ends at x = -300.
                view.animate()
                    .x(-view.width.toFloat())
                    .setDuration(500L)
                    .withEndAction {
                        view.visibility = View.GONE
                    }.start()
            }
        }
    }
}
