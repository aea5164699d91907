/*
 * Handles taps in a bottom popup by switching on an integer button id and running one action per
 * id. Each action takes what it needs from popupState: the view model, the fragment, the muted
 * flag and the optional action and back-press handlers. Most branches close the popup, then either
 * open another popup or dialog or call a view model method with roomId. Ids without a branch are
 * ignored and leave the popup open. The only state this class writes back is popupState.muted,
 * which the showBlackIt callback updates.
 */
package com.ixleto.live.ui.live.proxy

import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog.common.ConfirmCanalDetail2Dialog
import com.ixleto.live.popup.BeautyPopup
import com.ixleto.live.popup.FeedBackPopup
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.RedBagSetPopup
import com.ixleto.live.popup.RoomKickListPopup
import com.ixleto.live.translation.R
import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.utils.zego.beauty.FaceManager

/**
 * 视频直播「更多」弹窗的按钮点击处理，按按钮 id 分发。
 */
internal class LiveMoreVideoPopupAction(
    private val popupState: LiveMoreProxy,
    private val userId: Long?,
    private val userName: String?,
    private val roomId:Long,
    private val onFirstAction: (() -> Unit)?,
    private val onSecondAction: (() -> Unit)?,
    private val onKickResult: ((Any?) -> Unit)?,
    private val targetId: String?,
    private val onFeedback: ((Any?) -> Unit)?,
) : Function2<BottomPopupView, Int, Unit> {

    /**
     * Because the class implements Function2, an instance can be passed wherever a
     * (BottomPopupView, Int) -> Unit click callback is expected.
     */
    override fun invoke(view: BottomPopupView, id: Int) {
        when (id) {
            // The popup closes before the caller's callback runs; if onFirstAction is null, the
            // tap only closes the popup.
            10 -> {
                view.dismiss()
                onFirstAction?.invoke()
            }

            12 -> {
                view.dismiss()
                onSecondAction?.invoke()
            }

            14 -> {
                // The popup is dismissed as soon as the confirmation dialog is shown, whatever the
                // user later picks; roomClearScreen(roomId) runs only from the confirm callback.
                ConfirmCanalDetail2Dialog.show(
                    view.context,
                    StringUtils.getString(R.string.warning),
                    StringUtils.getString(R.string.room_message_clear_tips),
                    StringUtils.getString(R.string.are_you_sure),
                    StringUtils.getString(R.string.cancel),
                    onConfirmCallback = {
                        popupState.viewModel.roomClearScreen(roomId)
                        view.dismiss()
                    }
                )
                view.dismiss()
            }

            // The request for roomId is sent and the popup closes at once, with no result awaited
            // here; the fingerGuess branch follows the same pattern.
            16 -> {
                popupState.viewModel.rollDice(roomId)
                view.dismiss()
            }

            21 -> {
                popupState.viewModel.fingerGuess(roomId)
                view.dismiss()
            }
            2->{
                // This branch leaves the popup open and does nothing if actionHandler is null.
                popupState.actionHandler?.onCallAction()
            }
            17 -> {
                // The kick list popup is shown before this popup is dismissed, and onKickResult,
                // possibly null, is handed to it.
                RoomKickListPopup.show(view.context, popupState.viewModel, roomId, onKickResult)
                view.dismiss()
            }

            4 -> {
                // If userId or userName is null, nothing happens and the popup stays open; the
                // report branch uses the same guard.
                if (userId != null && userName != null) {
                    view.dismiss()
                    // The current popupState.muted value goes in, and the callback stores the new
                    // value back, so the next use of this branch starts from the updated flag.
                    GlobalDialogManager.showBlackIt(
                        view.context,
                        popupState.viewModel,
                        popupState.muted,
                        userName,
                        userId,
                        popupState.fragment
                    ) { muted ->
                        popupState.muted = muted
                    }
                }
            }

            3 -> {
                if (userId != null && userName != null) {
                    view.dismiss()
                    GlobalPopupManager.showReport(
                        userId,
                        view.context,
                        popupState.fragment,
                        popupState.viewModel,
                        roomId,
                        userName
                    )
                }
            }

            30 -> {
                // With a null targetId, the popup only closes. Otherwise the check starts and the
                // popup closes without waiting; RedBagSetPopup opens later from the check's
                // callback with its response and the same id.
                targetId?.let {
                    popupState.viewModel.checkRoomRedBag(it) { resp ->
                        RedBagSetPopup.show(
                            view.context,
                            it,
                            popupState.viewModel,
                            resp
                        )
                    }
                }
                view.dismiss()
            }

            1 -> {
                view.dismiss()
                // Every change made in the beauty popup passes its item and value straight to
                // FaceManager.setBeautyEvent.
                val popup = BeautyPopup(view.context) { item, value ->
                    FaceManager.setBeautyEvent(item, value)
                }
                // The popup is bound to popupState.fragment, and that fragment's lifecycle is
                // passed to showPopup.
                DialogUtils.bindFragment(popup, popupState.fragment)
                PopupCallStarter.showPopup(popup, lifecycle = popupState.fragment.lifecycle)
            }

            5 -> {
                view.dismiss()
                PopupCallStarter.showPopupWithBuilder(
                    FeedBackPopup(view.context, popupState.viewModel),
                    {
                        // onFeedback, possibly null, is wrapped in PopupCallbackAdapter and set as
                        // the feedback popup's callback inside the builder block.
                        setPopupCallback(PopupCallbackAdapter(onFeedback))
                    },
                    lifecycle = popupState.fragment.lifecycle
                )
            }

            6 -> {
                // If backPressHandler is null, only the dismiss happens.
                view.dismiss()
                popupState.backPressHandler?.onBackPressed()
            }
        }
    }
}
