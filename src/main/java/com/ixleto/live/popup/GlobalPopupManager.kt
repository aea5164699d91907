/*
 * A singleton that builds and shows the app's popups: profile cards, recharge, reports, team PK
 * seat confirmations, the lucky-gift jackpot and the watch-fee dialogs. Most entry points first
 * load data through the view model (request or getInfoUser). They build the popup only in the
 * success callback and drop null results silently. The popup is then handed to PopupCallStarter,
 * usually bound to the caller's lifecycle. Shared state is rechargePopupShowing and currentPopup
 * for the recharge flow, plus keyed DialogRegistry2.popups entries that keep one jackpot dialog,
 * and one watch-fee dialog per room, at a time.
 */
package com.ixleto.live.popup

import account.UserSession
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.dialog.luckgift.LuckyGiftJackpotDialog
import com.ixleto.live.dialog_fragment.live.WatchFeeConfirmDialog
import com.ixleto.live.dialog_fragment.live.WatchFeeRecordPopup
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.bean.live.LiveUser
import com.ixleto.live.resp.bean.UserActionCardItemBean
import com.ixleto.live.resp.bean.LuckyGiftJackpotWinnerItem
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.translation.R
import com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment
import com.ixleto.live.ui.party.fragment.base.BasePartyFragment
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.net.getUserService
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.userprofile.AnchorUserProfilePopup
import com.ixleto.live.popup.userprofile.PartyAnchorUserProfilePopup
import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import com.ixleto.live.popup.userprofile.UserProfilePopup
import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.dialog.TodayGratiaDialog
import com.ixleto.live.resp.back_resp.PayerRechargePriceListVo
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.ixleto.live.viewmodel.getInfoUser
import com.ixleto.live.viewmodel.getTodayRecharge
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import dialog.DialogRegistry
import dialog.DialogRegistry2
import kotlinx.coroutines.launch
import com.lxj.xpopup.core.PopupInfo
import seat.SeatBean
import com.blankj.utilcode.util.ThreadUtils
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.util.Locale

/**
 * A process-wide object, so its fields are shared by every caller and every screen. A flag left
 * set by one flow affects the next call from anywhere.
 */
object GlobalPopupManager {
    // 充值弹窗是否正在显示，避免重复弹出充值弹窗
    var rechargePopupShowing = false

    //是否允许dismiss弹窗
    var allowDismiss = true

    //当前唯一弹窗引用
    @Volatile
    var currentPopup: WeakReference<BasePopupView>? = null

    /** 手动关闭当前弹窗 */
    fun dismissRechargePopup() {
        // View work must run on the main thread. Off it, the call reposts itself to mainScope2 and
        // returns, and the real dismissal happens later and asynchronously.
        if (!ThreadUtils.isMainThread()) {
            // 切回主线程再关闭
            CoroutineScopeManager.mainScope2.launch {
                // This re-entry now runs on the main thread, so it takes the else branch.
                dismissRechargePopup()
            }
            return
        } else {
            // Only the popup stored by showRechargePopup is reached. get() is null once that popup
            // has been collected, and takeIf skips a popup that is not attached, so calling this
            // with nothing on screen does nothing.
            currentPopup?.get()?.takeIf { it.isAttachedToWindow }?.apply {
                allowDismiss = false
                dismiss()
            }
        }
    }

    /**
     * Loads the call price and shows the popup only for a non-null result.
     */
    fun setCallPricePopup(
        context: Context,
        viewModel: BaseViewModel,
        onSuccess: () -> Unit
    ) {
        // The loaded value is passed to the function built by GlobalPopupManagerSetCallPricePopup1
        // from context, viewModel and onSuccess. Unlike showRechargePopup, no failure callback is
        // given, so nothing here reacts to an error.
        viewModel.request(
            { getUserService().getCallPrice() },
            { it?.let(GlobalPopupManagerSetCallPricePopup1(context, viewModel, onSuccess)) }
        )
    }

    /**
     * 显示主播个人资料弹窗
     */
    fun showAnchorUserProfilePopup(
        context: Context,
        onFollow: ((Any?) -> Unit)?,
        owner: LifecycleOwner,
        viewModel: BaseViewModel,
        userId: Long,
        roomId: String?,
        size: Long?,
        mIsFollowedUser: Boolean,
        data: ArrayList<*>,
        onReport: ((Any?) -> Unit)?,
        onBlock: ((Any?) -> Unit)?,
        onDismiss: ((Any?) -> Unit)?
    ) {
        // The profile is loaded by id first. A null result ends the call without any popup or
        // callback.
        viewModel.getInfoUser(userId) { userInfo ->
            userInfo ?: return@getInfoUser
            // onFollow is wrapped so it always receives the loaded userInfo. onReport is wired to
            // the more-card click and onBlock to the @ click, so the parameter names do not match
            // the buttons they serve.
            val anchorPopup =
                AnchorUserProfilePopup(
                    context,
                    viewModel,
                    userInfo,
                    5,
                    size,
                    mIsFollowedUser,
                    onFollowSuccess = onFollow?.let { { it(userInfo) } },
                    onMoreCardClick = onReport,
                    onAtClick = onBlock
                )

            // Binding to owner.lifecycle ties the popup to the caller's screen rather than to the
            // context.
            PopupCallStarter.showPopup(
                anchorPopup,
                lifecycle = owner.lifecycle
            )
        }
    }

    /**
     * Confirmation with a cancel button on the left and a confirm button on the right. callback
     * runs only on confirm, and cancel just closes.
     */
    fun showChangeUserTeamPopup(
        context: Context, callback: () -> Unit
    ) {
        // The other team PK prompts below use the same argument layout and differ only in the
        // message string.
        PublicHorizontalTipsPopup.show(
            context,
            null,
            StringUtils.getString(R.string.prompt),
            StringUtils.getString(R.string.change_the_user_team),
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.are_you_sure),
            leftVisible = true,
            rightCallback = {
                callback.invoke()
            }
        )
    }

    /** [showCompletePopup] with no extra step after the sex is set. */
    @JvmStatic
    fun showCompletePopupDefault(context: Context, isOk: () -> Unit) =
        showCompletePopup(context, isOk = isOk)

    // 显示完善信息弹窗
    fun showCompletePopup(
        context: Context,
        isSetSex: () -> Unit = {},
        isOk: () -> Unit,
    ) {
        // 检查用户性别信息，未设置时先弹出性别选择
        if (UserSession.getUser().sex == 0) {
            // Both callbacks run only when the gender dialog invokes block, and isSetSex runs
            // before isOk. When the sex is already set, isOk runs at once and isSetSex is skipped.
            val block = {
                isSetSex.invoke()
                isOk.invoke()
            }
            // No dimmed background and drag enabled. These options apply because they are assigned
            // before show().
            val popupInfo = PopupInfo().apply {
                hasShadowBg = false
                enableDrag = true
            }
            // The popup is built directly instead of through PopupCallStarter, so no lifecycle is
            // attached to it.
            val popupView = CompleteGenderDialog(context, block)
            popupView.popupInfo = popupInfo
            popupView.show()
        } else {
            isOk.invoke()
        }
    }

    /**
     * Same load-then-show pattern as setCallPricePopup. Only a non-null result reaches the
     * function built from context and viewModel.
     */
    fun showExchangeGamePopup(context: Context, viewModel: BaseViewModel) {
        viewModel.request(
            { globalPopupManagerShowExchangeGamePopup1() },
            { it?.let(GlobalPopupManagerShowExchangeGamePopup2(context, viewModel)) }
        )
    }

    /**
     * Shows the card without any network call, using the InfoOtherResp the caller already holds.
     */
    fun showLiveSelectMoreCard(
        context: Context,
        onShowPartyBan: ((Any?) -> Unit)? = null,
        fragment: BaseVbFragment<*, *>,
        viewModel: BaseViewModel,
        infoOtherResp: InfoOtherResp,
        roomId: Long? = null,
        operatorId: Long? = null,
        userIds: List<Long>? = null,
        hideAdminOptions: Boolean = false,
        onOptionSelected: ((index: Int) -> Unit)? = null,
        options: List<UserActionCardItemBean>? = null,
    ) {
        // Arguments are positional, so their order must match the LiveSelectMoreCardPopup
        // constructor.
        val basePopupView = LiveSelectMoreCardPopup(
            context,
            viewModel,
            infoOtherResp,
            roomId,
            operatorId,
            userIds,
            hideAdminOptions,
            onOptionSelected,
            options
        )
        // The second argument configures the popup before it is shown. Here it installs a dismiss
        // callback.
        PopupCallStarter.showPopup(
            basePopupView,
            {
                setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        // Fires with null on every dismissal, whether or not an option was chosen,
                        // so the caller cannot tell from it how the card was closed.
                        onShowPartyBan?.invoke(null)
                    }
                })
            },
            lifecycle = fragment.lifecycle
        )
    }

    // 中奖弹窗
    fun showLuckyGiftJackpotDialog(
        context: FragmentActivity,
        winners: List<LuckyGiftJackpotWinnerItem>,
        lifecycle: Lifecycle?,
        onClose: (() -> Unit)? = null,
        onReceive: (() -> Unit)? = null,
        onPlayMusic: ((LuckyGiftJackpotWinnerItem, Int) -> Unit)? = null
    ) {
        // winners is passed through unchanged. The three callbacks are optional and are forwarded
        // as given.
        val dialog = LuckyGiftJackpotDialog(context, winners, onClose, onReceive, onPlayMusic)
        // The dialog cannot be closed by tapping outside. hostLifecycle ties it to the caller's
        // lifecycle when one is given.
        val popupInfo = PopupInfo().apply {
            isDismissOnTouchOutside = false
            hostLifecycle = lifecycle
            enableDrag = true
        }
        val key = "LuckyGiftJackpotDialog"
        // 同一 key 只保留一个弹窗，先关闭旧的
        val popups = DialogRegistry2.popups
        // Any jackpot dialog still registered is dismissed and forgotten before the new one is
        // built, so at most one is on screen.
        popups[key]?.get()?.dismiss()
        popups.remove(key)
        // The key is dropped on dismissal so a closed dialog does not linger in the registry.
        popupInfo.xPopupCallback = object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                popups.remove(key)
            }
        }
        dialog.popupInfo = popupInfo
        dialog.show()
        // Registered after show(). The weak reference lets the dialog be collected even if it is
        // never dismissed through this path.
        popups[key] = WeakReference(dialog)
    }

    // 在线用户弹窗
    fun showOnlineUser(
        context: Context,
        owner: BaseVbFragment<*, *>,
        viewModel: BaseViewModel,
        targetId: Long,
        roomId: Long,
        onAvatarClick: ((Long) -> Unit)?,
        onUserClick: ((UserBasicVo?) -> Unit)?
    ) {
        // targetId is the live whose audience is listed; the popup is bound to the fragment.
        viewModel.request({ NetworkServices.getLiveService2().getLiveOnlineUser(targetId) }, { users ->
            users ?: return@request
            // The list appears only when the request returns a non-null result. It uses
            // showPersistentPopup rather than showPopup and is bound to the fragment's lifecycle.
            PopupCallStarter.showPersistentPopup(
                LiveUserOnlinePopup(context, users, 1, null, onAvatarClick, onUserClick),
                lifecycle = owner.lifecycle
            )
        })
    }

    // 派对主播个人资料弹窗
    fun showPartyAnchorUserProfilePopup(
        context: Context,
        owner: BasePartyAnchorFragment<*, *>,
        viewModel: PartyAnchorModel,
        targetUserId: Long,
        size: Long? = null,
        seatBean: SeatBean? = null,
        banMessageUser: ArrayList<Long>? = null,
        roomInfo: LiveRoomInfo,
        showSharePopup: (() -> Unit)? = null,
        onAddManager: ((InfoOtherResp) -> Unit)?,
        onShowPartyBan: ((InfoOtherResp) -> Unit)?,
        onMuNic: ((InfoOtherResp) -> Unit)?,
        onKick: ((InfoOtherResp) -> Unit)?,
    ) {
        // A null profile result means no popup. The passed-in callbacks then never fire.
        viewModel.getInfoUser(targetUserId) { userInfo ->
            userInfo ?: return@getInfoUser
            // In the popup's order: leave seat, message, gift, more actions, @mention.
            val basePopupView =
                PartyAnchorUserProfilePopup(
                    context,
                    viewModel,
                    userInfo,
                    5,
                    size,
                    seatBean,
                    banMessageUser,
                    roomInfo,
                    showSharePopup,
                    onAddManager,
                    null,
                    onShowPartyBan,
                    onMuNic,
                    onKick
                )

            // Bound to the anchor fragment's lifecycle.
            PopupCallStarter.showPopup(
                basePopupView,
                lifecycle = owner.lifecycle
            )
        }
    }

    fun showPartyUserProfilePopup(
        context: Context,
        owner: BasePartySpectatorFragment<*, *>,
        viewModel: PartySpectatorModel,
        targetUserId: Long,
        size: Long? = null,
        mIsFollowedUser: Long? = null,
        seatBean: SeatBean? = null,
        userId: String? = null,
        onFollow: ((InfoOtherResp) -> Unit)? = null,
        showSharePopup: (() -> Unit)? = null,
        onReport: ((InfoOtherResp) -> Unit)? = null,
        onBlock: ((InfoOtherResp) -> Unit)? = null,
        onRedPackGift: ((InfoOtherResp) -> Unit)? = null,
    ) {
        // Same flow as the anchor variant, but for spectators and with the spectator model.
        viewModel.getInfoUser(targetUserId) { userInfo ->
            userInfo ?: return@getInfoUser
            // onFollow opens the message dialog, showSharePopup leaves the seat, onReport opens the
            // gift panel, onBlock the more-actions cards, onRedPackGift the @mention.
            val basePopupView =
                PartyUserProfilePopup(
                    context,
                    viewModel,
                    userInfo,
                    5,
                    size,
                    mIsFollowedUser,
                    seatBean,
                    userId ?: "",
                    onFollow?.let { CallbackClickListener(1) { _ -> it(userInfo) } },
                    null,
                    showSharePopup,
                    onReport,
                    onBlock,
                    onRedPackGift
                )

            // Bound to the spectator fragment's lifecycle.
            PopupCallStarter.showPopup(
                basePopupView,
                lifecycle = owner.lifecycle
            )
        }
    }

    /**
     * 显示充值弹窗. Only title and onShow shape the popup; the other flags (isLive: called from a
     * live room, isNeedBottom, preferredCurrency, isAgency, allowDismiss, openFirstCharge,
     * isClickOutside, isImmersiveStatusBar) are taken from callers and leave it unchanged. onError gets the failure of
     * the price request.
     */
    fun showRechargePopup(
        context: Context,
        viewModel: BaseViewModel,
        title: String? = null,
        userId: Long? = null,
        onShow: ((Any?) -> Unit)? = null,
        isGift: Boolean = false,
        isShowCoin: Boolean = false,
        amount: Long? = null,
        isShowAmount: Boolean? = false,
        isLive: Boolean = false,
        isNeedBottom: Boolean = false,
        preferredCurrency: Boolean = false,
        isAgency: Boolean = false,
        allowDismiss: Boolean = true,
        fromGame: Boolean = false,
        hideClose: Boolean = false,
        expireTime: Long? = null,
        openFirstCharge: Boolean = false,
        isClickOutside: Boolean = true,
        onError: ((Any) -> Unit)? = null,
        fromShop: Boolean = false,
        isImmersiveStatusBar: Boolean = false
    ) {
        // 防止重复显示充值弹窗
        if (rechargePopupShowing) return
        // The flag is set before the request starts. A second call while prices are loading
        // returns at once, so a quick double tap opens one popup.
        rechargePopupShowing = true

        // 获取充值数据并显示充值弹窗
        viewModel.request(
            { NetworkServices.getPayerService().getRechargePrices() },
            { prices ->
                if (prices == null) {
                    // A null price list clears the guard so a later call can try again. No popup
                    // and no onError follow.
                    rechargePopupShowing = false
                    return@request
                }
                // The flag is cleared when the popup closes; onShow receives the popup's result.
                val popup = RechargePopup(context, viewModel, prices, title, null, { result ->
                    rechargePopupShowing = false
                    onShow?.invoke(result)
                }, null)
                // The stored reference is replaced on every shown recharge popup, and only this
                // popup is reachable by dismissRechargePopup.
                currentPopup = WeakReference(popup)
                // No lifecycle is passed here, unlike the profile popups.
                PopupCallStarter.showPopup(popup)
            },
            {
                // A failed request also clears the guard and then reports the error.
                rechargePopupShowing = false
                onError?.invoke(it)
            }
        )
    }

    /**
     * 显示举报
     */
    fun showReport(
        userId: Long,
        context: Context,
        lifecycle: LifecycleOwner? = null,
        viewModel: BaseViewModel,
        roomId: Long? = null,
        nickname: String
    ) {
        // roomId travels as extraId. lifecycleOwner may be null.
        val basePopupView =
            ReportSourcePopup(
                userId = userId,
                context = context,
                lifecycleOwner = lifecycle,
                viewModel = viewModel,
                extraId = roomId,
                nickName = nickname
            )

        // With a null owner no host lifecycle is set.
        PopupCallStarter.showPopup(
            basePopupView,
            lifecycle = lifecycle?.lifecycle,
        )
    }

    /** The reasons sheet for one report source type (the entry chosen in ReportSourcePopup). */
    fun showOptionReport(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        viewModel: BaseViewModel,
        nickName: String,
        userId: Long,
        sourceType: Int,
        roomId: Long?
    ) {
        // No extra configuration is passed, and the lifecycle is used only when an owner is given.
        PopupCallStarter.showPopup(
            ReportOptionPopup(context, viewModel, nickName, userId, sourceType, roomId),
            lifecycle = lifecycleOwner?.lifecycle
        )
    }

    /**
     * [showReport] with no lifecycle owner: the reported user's name first, then the user and the
     * room or call id the report is about (null when there is none).
     */
    fun showReportDefault(
        context: Context,
        name: String?,
        viewModel: BaseViewModel,
        reportedUserId: Long,
        roomId: Long? = null
    ) = showReport(reportedUserId, context, null, viewModel, roomId, name.orEmpty())

    fun showSelectMoreCard(
        context: Context,
        fragment: BasePartyFragment<*, *>,
        viewModel: PartyAnchorModel,
        liveResp: InfoOtherResp,
        seatBean: SeatBean? = null,
        banMessageUser: ArrayList<Long>?,
        administrators: ArrayList<Long>?,
        toRoomId: Long? = null,
        chatId: Long? = null,
        isPartyAnchor: Boolean = false,
        hasShowBan: Boolean? = false,
        userId: String? = null,
        role: Int? = null,
        showPartyChange: Boolean = false,
        callback: ((takeSeat: Boolean) -> Unit)? = null,
        callBack2: ((hours: Int) -> Unit)? = null,
        optCardList: List<UserActionCardItemBean>? = null,
        imageCallBack: (() -> Unit)? = null
    ) {
        // Positional arguments: the constructor takes imageCallBack before optCardList, the
        // reverse of this function's parameter order.
        val basePopupView =
            SelectMoreCardPopup(
                context,
                viewModel,
                liveResp,
                seatBean,
                banMessageUser,
                administrators,
                toRoomId,
                chatId,
                isPartyAnchor,
                hasShowBan,
                userId,
                role,
                showPartyChange,
                callback,
                callBack2,
                imageCallBack,
                optCardList
            )

        // Bound to the party fragment's lifecycle.
        PopupCallStarter.showPopup(
            basePopupView,
            lifecycle = fragment.lifecycle,
        )
    }

    /**
     * Fixed message for the host leaving the team war. callback runs only on confirm.
     */
    fun showTeamPkHostLeaveSeatPopup(
        context: Context,
        callback: () ->  Unit
    ){
        PublicHorizontalTipsPopup.show(
            context,
            null,
            StringUtils.getString(R.string.prompt),
            StringUtils.getString(R.string.team_pk_room_leave_the_team_war_host),
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.are_you_sure),
            leftVisible = true,
            rightCallback = {
                callback.invoke()
            }
        )
    }

    /**
     * Leave-seat confirmation. Its message depends on whether teammates remain on the chosen
     * seat's team.
     */
    fun showTeamPkLeaveSeatPopup(
        context: Context,
        seatBean: SeatBean?,
        seats: List<SeatBean>,
        callback: () ->  Unit
    ){
        // 同队座位上是否有其他用户
        val alert = if (seats.any {
                // The seat type is the team marker here: any other occupied seat of the same team
                // as the chosen seat counts as a teammate. A null seatBean matches only seats whose
                // type is also null.
                it.type == seatBean?.type &&
                        it.user?.userId != null &&
                        it.user?.userId != seatBean?.user?.userId
            }) {
            // Example: the chosen seat has type 1 and user 10, and seats holds a type 1 seat with
            // user 11. That is a teammate, so this warning is shown.
            R.string.towards_the_current_team
        } else {
            // Example: the only type 1 seat held is the caller's own (user 10), and the other type
            // 1 seats are empty. No teammate is found, so this message is shown.
            R.string.towards_the_current_team_tips_close
        }
        // Only the message varies. Cancel and confirm behave the same as in the other team PK
        // prompts.
        PublicHorizontalTipsPopup.show(
            context,
            null,
            StringUtils.getString(R.string.prompt),
            StringUtils.getString(alert),
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.are_you_sure),
            leftVisible = true,
            rightCallback = {
                callback.invoke()
            }
        )
    }

    /**
     * Take-seat confirmation. It uses the same teammate test as the leave prompt but a different
     * message when one is found.
     */
    fun showTeamPkUpSeatPopup(
        context: Context,
        seatBean: SeatBean?,
        seats: List<SeatBean>,
        callback: () ->  Unit
    ){
        // 同队座位上是否有其他用户
        val alert = if (seats.any {
                // Same test as the leave prompt. Empty seats and the chosen seat's own user are
                // excluded, so only other occupied seats of the same type count.
                it.type == seatBean?.type &&
                        it.user?.userId != null &&
                        it.user?.userId != seatBean?.user?.userId
            }) {
            // Shown when at least one other occupant shares the seat type. Otherwise the shared
            // close message is used, just as in the leave prompt.
            R.string.towards_the_current_team_tips
        } else {
            R.string.towards_the_current_team_tips_close
        }
        PublicHorizontalTipsPopup.show(
            context,
            null,
            StringUtils.getString(R.string.prompt),
            StringUtils.getString(alert),
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.are_you_sure),
            leftVisible = true,
            rightCallback = {
                callback.invoke()
            }
        )
    }

    /**
     * Unlike the other entry points, this takes no context. The host activity is looked up only
     * after the data arrives.
     */
    fun showTodayRecharge(
        viewModel: BaseViewModel
    ) {
        // Every outcome, success or failure, reaches this callback.
        getTodayRecharge(viewModel) { state ->
            // Nothing shows on a failure, an empty list, or with no live activity on top.
            val list = (state as? ResultState.Success)?.data?.filterIsInstance<PayerRechargePriceListVo>()
            if (list.isNullOrEmpty()) return@getTodayRecharge
            // The top activity is taken at callback time, since the screen may have changed while
            // the request ran. An activity that is destroyed or finishing is skipped.
            val activity = ActivityUtils.getTopActivity()?.takeIf { !it.isDestroyed && !it.isFinishing }
                ?: return@getTodayRecharge
            // The last lambda calls showTodayRecharge again. Each time the dialog invokes it, the
            // list is fetched anew and a fresh dialog is shown.
            TodayGratiaDialog(activity, list.toMutableList(), null) { showTodayRecharge(viewModel) }.apply {
                popupInfo = PopupInfo().apply {
                    hasShadowBg = false
                    isDismissOnTouchOutside = false
                    // Destroyed on dismiss, so a new instance is built each time.
                    isDestroyOnDismiss = true
                    customAnimator = ScaleAlphaAnimator()
                }
            }.show()
        }
    }

    fun showUserProfilePopup(
        context: Context,
        owner: LifecycleOwner,
        viewModel: BaseViewModel,
        targetUserId: Long,
        size: Long? = null,
        mIsFollowedUser: Boolean? = null,
        isGameRoom: Boolean = false,
        roomId: String? = null,
        onFollow: ((InfoOtherResp) -> Unit)? = null,
        onReport: (() -> Unit)? = null,
        onBlock: ((InfoOtherResp) -> Unit)? = null,
        onRedPackGift: ((InfoOtherResp) -> Unit)? = null,
        onSendGift: ((InfoOtherResp) -> Unit)? = null,
        onDismiss: ((InfoOtherResp) -> Unit)? = null
    ) {
        // A null profile stops here, so no popup appears and no callback fires.
        viewModel.getInfoUser(targetUserId) { userInfo ->
            userInfo ?: return@getInfoUser
            val basePopupView =
                UserProfilePopup(
                    context,
                    viewModel,
                    userInfo,
                    5,
                    size,
                    mIsFollowedUser ?: false,
                    isGameRoom,
                    onFollow?.let { CallbackClickListener(2) { _ -> it(userInfo) } },
                    onReport,
                    onBlock,
                    onRedPackGift,
                    onSendGift,
                    onDismiss
                )
            // Bound to owner.lifecycle.
            PopupCallStarter.showPopup(
                basePopupView,
                lifecycle = owner.lifecycle
            )
        }
    }

    fun showWatchFeeConfirmDialog(
        context: Context,
        roomId: String,
        liveUser: LiveUser,
        totalCoins: Long,
        balance: Long,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onFollowChanged: ((Boolean) -> Unit)? = null,
        onTopUp: (() -> Unit)? = null
    ) {
        // The key includes the room id, so each room keeps its own dialog entry.
        val dialogKey = "WatchFeeConfirmDialog_$roomId"
        // findPopup looks up the dialog registered under this key. The result is cast to
        // WatchFeeConfirmDialog, and null means none is registered.
        val existingDialog = DialogRegistry2.findPopup(dialogKey) as WatchFeeConfirmDialog?
        if (existingDialog != null && existingDialog.isShow) {
            // 弹窗已显示时只刷新数据
            existingDialog.liveUser = liveUser
            // Only the data is refreshed on an open dialog. The callbacks passed in this call are
            // not applied, so it keeps those from the call that created it.
            existingDialog.payAmount = totalCoins
            existingDialog.balance = balance
            // A null followed value leaves the follow icon as it is.
            val followed = liveUser.followed
            if (followed != null) {
                existingDialog.liveUser?.followed = followed
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // when following changes.
                existingDialog.mBinding.ivFollower.visibility =
                    if (followed) View.INVISIBLE else View.VISIBLE
            }
            // The balance is grouped with US separators whatever the device locale, for example
            // 12345 becomes "12,345".
            existingDialog.mBinding.tvUserBalance.text = existingDialog.context.getString(
                R.string.watch_fee_user_balance_format,
                NumberFormat.getNumberInstance(Locale.US).format(existingDialog.balance)
            )
            // No new dialog is created while the open one is showing.
            return
        }
        // This is reached when no dialog is registered for the room or the registered one is no
        // longer showing.
        val dialog = WatchFeeConfirmDialog(context)
        dialog.liveUser = liveUser
        dialog.payAmount = totalCoins
        dialog.balance = balance
        // Each handler is wrapped so a null callback becomes a no-op and the dialog's fields never
        // hold null handlers.
        dialog.onPayClick = { onConfirm?.invoke() }
        dialog.onCancelClick = { onCancel?.invoke() }
        dialog.onFollowClick = { onFollowChanged?.invoke(it) }
        dialog.onBalanceClick = { onTopUp?.invoke() }
        val popupInfo = PopupInfo().apply {
            // Back press cannot close this dialog. It must be closed through its own buttons or by
            // drag.
            isDismissOnBackPressed = false
            enableDrag = true
        }
        // 同一 key 只保留一个弹窗，先关闭旧的
        val popups = DialogRegistry2.popups
        // Any dialog still registered under this room's key is closed and dropped before the new
        // one is shown.
        popups[dialogKey]?.get()?.dismiss()
        popups.remove(dialogKey)
        // Removing the key on dismissal lets the next call for the room build a fresh dialog.
        popupInfo.xPopupCallback = object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                popups.remove(dialogKey)
            }
        }
        dialog.popupInfo = popupInfo
        dialog.show()
        // Registered after show() so that findPopup finds it on the next call.
        popups[dialogKey] = WeakReference(dialog)
    }

    /**
     * Fragment-based, unlike the XPopup dialogs above. It is tracked by fragment tag rather than
     * in DialogRegistry2.
     */
    fun showWatchFeeRecordPopup(
        fragmentManager: FragmentManager,
        roomId: Long,
        onShow: ((UserBasicVo) -> Unit)? = null
    ) {
        val tag = "WatchFeeRecordPopup"
        val existing = fragmentManager.findFragmentByTag(tag) as? WatchFeeRecordPopup
        // If the popup is already added, only its listener is replaced. The roomId of this call is
        // ignored and the open popup keeps its original room.
        if (existing?.isAdded == true) {
            // Selections whose userBasic is null are ignored, so onShow only ever receives a
            // non-null user.
            existing.onSelectedListener = { user -> user.userBasic?.let { onShow?.invoke(it) } }
            return
        }
        val popup = WatchFeeRecordPopup.newInstance(roomId)
        popup.onSelectedListener = { user -> user.userBasic?.let { onShow?.invoke(it) } }
        // The tag must match the lookup above, so the next call finds this instance instead of
        // adding a second one.
        DialogRegistry.show(popup, fragmentManager, tag)
    }
}

/** Runs [isOk] once the user's profile is complete (asks for the sex first when it is not set). */
fun Context.showCompletePopupDefault(isOk: () -> Unit) =
    GlobalPopupManager.showCompletePopup(this, isOk = isOk)

/** [Context.showCompletePopupDefault] with the context as the first argument. */
@JvmName("showCompletePopupDefaultFor")
fun showCompletePopupDefault(context: Context, isOk: () -> Unit) =
    GlobalPopupManager.showCompletePopup(context, isOk = isOk)
