/*
 * Gathers app-wide entry points that build an XPopup PopupInfo for each dialog and show it, or run
 * user actions through BaseViewModel.requestLoading. Follow, unfollow, block and unblock send
 * user-service requests and report the new state to a callback only on success; their failure
 * handlers do nothing. Luck-gift winning dialogs stay in two concurrent maps keyed by their
 * creation time in milliseconds, and each dialog's removal lambda drops its entry. showNewLiving
 * keeps its launched coroutine in showNewLivingJob.
 */
package com.ixleto.live.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.resp.AppVersionVo
import com.ixleto.live.dialog.common.CommonEditDialog
import com.ixleto.live.dialog.common.CommonSureDialog
import com.ixleto.live.net.getUserService
import com.ixleto.live.resp.go_resp.OtherUserIdBean
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.NewAnchorSubsidyPayloadBean
import com.ixleto.live.resp.back_resp.GiftPrivilegePayloadBean
import com.ixleto.live.translation.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.viewmodel.getRechargeActivity
import com.ixleto.live.viewmodel.getWeekRecharge
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.EditConfirmListener
import com.lxj.xpopup.animator.EmptyAnimator
import ui.ViewUtils
import java.util.concurrent.ConcurrentHashMap
import com.lxj.xpopup.core.PopupInfo

object GlobalDialogManager {
    /**
     * Keys are millisecond timestamps as strings, so two dialogs created in the same millisecond
     * share a key and the later one replaces the earlier entry.
     */
    internal val luckGiftDialogs = ConcurrentHashMap<String, BasePopupView>()
    internal val backPackLuckGiftDialogs = ConcurrentHashMap<String, BasePopupView>()

    /**
     * True follows by sending OtherUserIdBean(userId); false unfollows by passing the raw id. The
     * callback gets the request result on success and is never called on failure.
     */
    fun followOther(
        viewModel: BaseViewModel,
        userId: Long,
        type: Boolean,
        callback: (Any?) -> Unit,
    ) {
        if (type) {
            viewModel.requestLoading(
                { getUserService().follow(OtherUserIdBean(userId)) },
                { callback(it) },
                { },
            )
        } else {
            viewModel.requestLoading(
                { getUserService().unfollow(userId) },
                { callback(it) },
                { },
            )
        }
    }

    /**
     * Shows the luck gift winning dialog and keeps it under its creation time.
     */
    fun showUserWinning(context: Context, gift: InviteGiftPayloadBean) {
        val now: Long = System.currentTimeMillis()
        // The removal lambda deletes the entry whose key equals the string form of the value it
        // receives, so it finds this dialog only if that value is the same timestamp.
        val dialog = LiveLuckGiftDialog(context, gift, now) { luckGiftDialogs.remove(it.toString()) }
        luckGiftDialogs[now.toString()] = dialog
        val info = PopupInfo()
        // No shadow, and touches pass through to the views beneath. The view is destroyed on
        // dismiss and shifted down 85 dp. EmptyAnimator with duration 0 keeps XPopup from playing
        // its own show animation.
        info.hasShadowBg = false
        info.isClickThrough = true
        info.isTouchThrough = true
        info.isViewMode = true
        info.isDestroyOnDismiss = true
        info.offsetY = ViewUtils.dpToPx(85)
        info.customAnimator = EmptyAnimator(null, 0)
        dialog.popupInfo = info
        dialog.show()
    }

    /**
     * Shows the backpack luck gift winning dialog and keeps it under its creation time.
     */
    fun showBackPackUserWinning(context: Context, gift: InviteGiftPayloadBean) {
        val now: Long = System.currentTimeMillis()
        // Same setup as showUserWinning, tracked in backPackLuckGiftDialogs instead.
        val dialog = LiveBackPackLuckGiftDialog(context, gift, now) { backPackLuckGiftDialogs.remove(it.toString()) }
        backPackLuckGiftDialogs[now.toString()] = dialog
        val info = PopupInfo()
        info.hasShadowBg = false
        info.isClickThrough = true
        info.isTouchThrough = true
        info.isViewMode = true
        info.isDestroyOnDismiss = true
        info.offsetY = ViewUtils.dpToPx(85)
        info.customAnimator = EmptyAnimator(null, 0)
        dialog.popupInfo = info
        dialog.show()
    }

    fun showNewLiving(context: Context) {
        // Each call overwrites showNewLivingJob without cancelling the job stored before it.
        showNewLivingJob = CoroutineScopeManager.mainScope2
            .launch {
                showNewLivingRequest()
            }
    }


    fun showWeekPackPrice(viewModel: BaseViewModel, callback: (Any?) -> Unit) {
        getWeekRecharge(viewModel) { callback(it) }
    }


    fun showRechargeActivity(
        context: Context,
        viewModel: BaseViewModel,
        callback: ((Any?) -> Unit)?,
    ) {
        // The optional callback sees the result first; ShowRechargeActivityResult then handles the
        // same result.
        getRechargeActivity(viewModel) {
            callback?.invoke(it)
            ShowRechargeActivityResult(context, viewModel, callback).invoke(it)
        }
    }




    /**
     * Job of the latest showNewLiving launch.
     */
    var showNewLivingJob: Job? = null


    fun showBlackIt(
        context: Context,
        viewModel: BaseViewModel,
        type: Boolean = false,
        nickName: String = "",
        userId: Long,
        fragment: Fragment? = null,
        confirmCallback: (() -> Unit)? = null,
        blackItCallback: ((Boolean) -> Unit)?,
    ) {
        // True blocks the user at once with no dialog; false asks first through BlockDialog and
        // sends the request only from its first handler. blackItCallback gets the new blocked
        // state (true) once the request succeeds.
        if (type) {
            viewModel.requestLoading(
                { getUserService().addToBlacklist(OtherUserIdBean(userId)) },
                { blackItCallback?.invoke(true) },
                { },
            )
        } else {
            val dialog = BlockDialog(
                context,
                nickName,
                {
                    viewModel.requestLoading(
                        { getUserService().addToBlacklist(OtherUserIdBean(userId)) },
                        { blackItCallback?.invoke(true) },
                        { },
                    )
                },
                { confirmCallback?.invoke() },
            )
            // The builder lambda returns the dialog itself. The popup is tied to the fragment's
            // lifecycle when a fragment is given, and gets a null lifecycle otherwise.
            PopupCallStarter.showPopupWithBuilder(dialog, { this }, fragment?.lifecycle)
        }
    }

    /**
     * Blocks (after the BlockDialog question, as [showBlackIt]) or, when [isBlocked], unblocks the
     * user at once; [callback] gets the blocked state after a request succeeds.
     */
    fun showBlockDialog(
        activity: Context,
        viewModel: BaseViewModel,
        isBlocked: Boolean,
        nickName: String,
        userId: Long,
        callback: (Boolean) -> Unit,
    ) {
        if (isBlocked) {
            viewModel.requestLoading(
                { getUserService().removeFromBlacklist(userId) },
                { callback(false) },
                { },
            )
        } else {
            // The callback becomes blackItCallback, so it receives true after blocking succeeds;
            // no confirmCallback is passed.
            showBlackIt(activity, viewModel, false, nickName, userId, null, null, callback)
        }
    }

    /**
     * Unfollows a followed user or follows one not followed ([followOther]); [callback] gets the
     * followed state after the request succeeds.
     */
    fun changeFollow(viewModel: BaseViewModel, userId: Long, isFollowed: Boolean, callback: (Boolean) -> Unit) {
        // Example: isFollowed = true calls followOther with false (unfollow), and a success
        // reports false.
        followOther(viewModel, userId, !isFollowed) { callback(!isFollowed) }
    }

    fun showCommonSure(
        context: Context,
        title: String,
        content: String?,
        onConfirmListener: (Any?) -> Unit,
    ) {
        // Only destroy-on-dismiss is set; every other popup option keeps the XPopup default.
        val info = PopupInfo()
        info.isDestroyOnDismiss = true
        val dialog = CommonSureDialog(context, title, content, onConfirmListener)
        dialog.popupInfo = info
        dialog.show()
    }


    fun showCommonEdit(
        context: Context,
        title: String?,
        hint: String?,
        original: String?,
        listener: EditConfirmListener?,
    ) {
        val info = PopupInfo()
        // Back press or a touch outside closes the editor, and the popup is destroyed once closed.
        info.isDismissOnBackPressed = true
        info.isDismissOnTouchOutside = true
        info.isDestroyOnDismiss = true
        val dialog = CommonEditDialog(context, title, hint, original, listener)
        dialog.popupInfo = info
        dialog.show()
    }


    fun showGameRule(context: Context, rule: String) {
        val info = PopupInfo()
        // Shown in view mode with a shadow background behind the rule text.
        info.isViewMode = true
        info.hasShadowBg = true
        info.isDestroyOnDismiss = true
        val dialog = GameRuleDialog(context, rule)
        dialog.popupInfo = info
        dialog.show()
    }

    fun showVipPrivilege(context: Context, msg: String?, icon: String?, confirmAction: Boolean) {
        // A null msg or a failed JSON parse shows nothing; only payload type 1 with a businessId
        // convertible to Int opens the dialog.
        msg?.let {
            JsonUtils.fromJson<GiftPrivilegePayloadBean>(it)?.let { payload ->
                if (payload.type == 1) {
                    payload.businessId?.toInt()
                        ?.let { businessId ->
                            val level = "VIP$businessId"
                            OpenVipDialog.show(
                                context,
                                StringUtils.getString(R.string.decline_an_invitation_is_vip_user_gift,
                                    level),
                                businessId,
                                icon.toFullUrl(),
                                level,
                                confirmAction,
                            )
                        }
                }
            }
        }
    }

    fun showLiveNotice(context: Context, sendLiveNoticeMessage: SendLiveNoticeMessage) {
        // Any notice type other than 1 is ignored.
        if (sendLiveNoticeMessage.type == 1L) {
            val info = PopupInfo()
            // Dragging and outside touches cannot close the notice. XPopup plays no animation of
            // its own, and the view is destroyed on dismiss.
            info.enableDrag = false
            info.isDismissOnTouchOutside = false
            info.isDestroyOnDismiss = true
            info.customAnimator = EmptyAnimator(null, 0)
            val dialog = LiveNoticeDialog(context, sendLiveNoticeMessage)
            dialog.popupInfo = info
            dialog.show()
        }
    }

    fun showNewLiveAnchor(context: Context, msg: NewAnchorSubsidyPayloadBean) {
        // Only destroy-on-dismiss is set, so back press and outside touch keep their defaults.
        val info = PopupInfo()
        info.isDestroyOnDismiss = true
        val dialog = NewLiveAnchorDialog(context, msg)
        dialog.popupInfo = info
        dialog.show()
    }


    fun showUpgrade(context: Context, data: AppVersionVo? = null, version: AppVersionVo? = null) {
        val info = PopupInfo()
        info.isDismissOnBackPressed = false
        info.isDismissOnTouchOutside = false
        info.isDestroyOnDismiss = true
        // data takes precedence over version; if both are null, the dialog gets null. Back press
        // and outside touch cannot dismiss it.
        val dialog = UpgradeDialog(context, data ?: version)
        dialog.popupInfo = info
        dialog.show()
    }

    fun showSealAccount(context: BaseVbActivity<*, *>, id: String?) {
        val info = PopupInfo()
        info.isDismissOnBackPressed = true
        info.isDismissOnTouchOutside = true
        info.isDestroyOnDismiss = true
        // A null id is passed as an empty string.
        val dialog = SealAccountDialog(context, id.orEmpty())
        dialog.popupInfo = info
        dialog.show()
    }

}
