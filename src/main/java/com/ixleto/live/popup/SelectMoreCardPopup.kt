/*
 * Bottom popup listing what the current user may do to another user in a live room: seat invite or
 * removal, mic and video bans, message ban, administrator role, blocking, reporting, and kicks
 * from the room or a game seat. The same actions come in by two routes, the fixed rows and
 * switches of the layout and an adapter list of option items keyed by a type number, and both
 * routes end in the same request helpers. Mic and video bans go out as SmartFox messages whose
 * receipts are parsed back into message objects, while message bans and administrator changes go
 * through requestLoading on the live service. Each reply, or the pre-tap state on failure, is
 * written back into the layout switches and the adapter rows, so both stay in step. Seat, kick and
 * camp outcomes are handed to the caller's callbacks before the popup dismisses; onCreate must run
 * first, since every helper touches mBinding or mAdapter.
 */
package com.ixleto.live.popup

import account.UserSession
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.adapter.optcard.SelectMoreOptionAdapter
import com.ixleto.live.databinding.PopupSelectMoreCardBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog.KickRoomDialog
import com.ixleto.live.dialog.common.ConfirmCanalDialog
import com.ixleto.live.im.sfs.bean.live.LiveGameSiteKickMessage
import com.ixleto.live.im.sfs.bean.live.LiveSiteMicMessage
import com.ixleto.live.im.sfs.bean.live.LiveSiteVideoBanMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.base.BaseLiveBottomPopupView
import com.ixleto.live.popup.party.InvitingSeatPopup
import com.ixleto.live.resp.back_resp.BanMessageResp
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.bean.UserActionCardItemBean
import com.ixleto.live.resp.go_resp.AdministratorRequest
import com.ixleto.live.translation.R
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer
import com.lxj.xpopup.core.PopupInfo
import seat.SeatBean
import toast.ToastUtils
import kotlinx.coroutines.launch
import ui.setOnSingleClick

/**
 * 用户操作卡片弹窗
 */
class SelectMoreCardPopup(
    context: Context,
    private val viewModel: PartyAnchorModel, // ViewModel for lifecycle/coroutine scope
    val infoOther: InfoOtherResp,
    private val seat: SeatBean?,
    private val banUserIds: ArrayList<Long>?, // 已被封禁的用户ID集合
    private val adminUserIds: ArrayList<Long>?, // 房间管理员用户ID集合
    private val roomUserId: Long?,
    private val seatUserId: Long?,
    private val videoEnabled: Boolean, // 是否允许视频上麦操作
    private val showOutGameSite: Boolean?,
    private val roomId: String?,
    private val campType: Int?,
    private val showCamp: Boolean,
    private val onSeatResult: ((takeSeat: Boolean) -> Unit)?, // 上麦或抱下麦回调
    private val onItemSelected: ((hours: Int) -> Unit)?, // 踢出房间回调
    private val onCampClick: (() -> Unit)?, // 阵营操作回调
    private val optionItems: List<UserActionCardItemBean>?,
) : BaseLiveBottomPopupView<PopupSelectMoreCardBinding>(context, PopupSelectMoreCardBinding::bind) {

    /**
     * Assigned only in onCreate; the switch lambdas below reach it later, but any use before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: SelectMoreOptionAdapter

    override val contentView: View get() = mBinding.bottom

    override fun getImplLayoutId(): Int = com.ixleto.live.R.layout.popup_select_more_card

    override fun onCreate() {
        super.onCreate()
        // Binds the inflated layout before any view below is touched; every later mBinding access
        // depends on this line.
        mBinding = PopupSelectMoreCardBinding.bind(popupImplView)

        // A non-null seat means the user is seated, so the voice row shows and the video row
        // follows videoEnabled; otherwise both rows are hidden.
        if (seat != null) {
            // 在麦上
            mBinding.voiceLl.isVisible = true
            mBinding.videoLl.isVisible = videoEnabled

            // Only a status equal to 2 yields a checked switch; any other value, including 0,
            // leaves it unchecked.
            setMaiUi(seat.micStatus == 2)
            setVideoUi(seat.videoStatus == 2)
        }else{
            // 不在麦上
            mBinding.videoLl.isVisible = false
            mBinding.voiceLl.isVisible = false
        }
        // The camp row shows only when showCamp is set and campType is 1 or 2: type 1 offers the
        // blue side, type 2 the red side, and null or any other value hides the row.
        if (showCamp && (campType == 2 || campType == 1)) {
            mBinding.llCampSite.isVisible = true
            when (campType) {
                1 -> mBinding.tvCamp.text = StringUtils.getString(R.string.switch_to_blue_square)
                2 -> mBinding.tvCamp.text = StringUtils.getString(R.string.switch_to_red_square)
            }
        } else {
            mBinding.llCampSite.isVisible = false
        }

        // A missing relation counts as blocked, so the row then offers removal from the black
        // list.
        val isBlockIt = infoOther.relation?.blocked ?: true
        if (isBlockIt) {
            mBinding.tvBlock.text = StringUtils.getString(R.string.move_out_black_list)
        } else {
            mBinding.tvBlock.text = StringUtils.getString(R.string.move_to_black_list)
        }

        // Null counts as false here, so the game-seat row is hidden unless the flag is exactly
        // true.
        if (showOutGameSite != true) {
            mBinding.llOutGameSite.isVisible = false
        }

        // 该用户是否已被禁言
        val isBan = banUserIds?.any { it == infoOther.userId } ?: false
        // A null ban list counts as not banned. The update is posted, so it runs after the
        // listener at the ban switch is attached; because nothing is pressed, that listener sends
        // no request.
        setBanUi(isBan)

        if (seat == null) {
            mBinding.ivSiteUpOrDown.setImageResource(com.ixleto.live.R.drawable.party_inviting_mai)
            mBinding.tvSiteUpOrDown.text = StringUtils.getString(R.string.inviting_to_take_seat)
        } else {
            mBinding.ivSiteUpOrDown.setImageResource(com.ixleto.live.R.drawable.party_down_mai)
            mBinding.tvSiteUpOrDown.text = StringUtils.getString(R.string.Kick_off_the_seat)
        }

        val isAdmin = adminUserIds?.any { it == infoOther.userId } ?: false
        setAdministrator(isAdmin)

        // This only matters when the current user is not the seat owner (or seatUserId is null).
        // An admin viewer loses the administrator row, and the top block stays only if that admin
        // views a non-admin other than the seat owner. Example: viewer 7, seatUserId 9, admins
        // [7]: target 5 keeps llTop, while target 9 or an admin target hides it; a non-admin
        // viewer always loses llTop.
        val isAdminUser = adminUserIds?.any { it == UserSession.getUserId2() } ?: false
        val systemId = UserSession.getUserId2()
        if (seatUserId == null || systemId != seatUserId) {
            if (isAdminUser) {
                mBinding.llAdministrator.isVisible = false
            }
            if (isAdminUser && !isAdmin) {
                if (infoOther.userId == seatUserId) {
                    mBinding.llTop.isVisible = false
                }
            }else{
                mBinding.llTop.isVisible = false
            }
        }
        // The index selects which switch the listener drives: 0 mic, 1 video (its other kinds are
        // the administrator switch, which is set up below). Only a press sends the message ban.
        mBinding.mikeSwitchBtn.setOnCheckedChangeListener(SelectMoreCardCheckListener(this,0))
        mBinding.videoSwitchBtn.setOnCheckedChangeListener(SelectMoreCardCheckListener(this,1))
        // The isPressed check keeps programmatic setChecked calls, such as those from setBanUi,
        // from sending the request again and looping.
        mBinding.banMessageSwitchBtn.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) banMessage(infoOther.userId, isChecked) { setBanUi(it) }
        }

        // Without a seat this opens the invite popup; with one it reports a removal through
        // onSeatResult(false) and closes at once.
        mBinding.llInviteOrKickSite.setOnSingleClick(500) {
            if (seat == null) {
                // Only a completed invite reports takeSeat true and closes this card; backing out
                // of the invite popup leaves this card open.
                val pop = InvitingSeatPopup(context){
                    onSeatResult?.invoke(true)
                    dismiss()
                }
                val options = PopupInfo().apply {
                    isDismissOnBackPressed = true
                    isDestroyOnDismiss = true
                }
                pop.popupInfo = options
                pop.show()
            } else {
                onSeatResult?.invoke(false)
                dismiss()
            }
        }

        mBinding.llOutRoom.setOnSingleClick(500) {
            val profile = infoOther.profile
            val level = profile.vipLevel
            // A null VIP level can be kicked; level 3 opens the kick dialog, while level 4 or
            // above only shows a toast.
            if (level != null && level >= 4) {
                ToastUtils.showText(StringUtils.getString(R.string.not_kick_vip_user))
            } else {
                KickRoomDialog.show(context = context) {
                    onItemSelected?.invoke(it)
                    dismiss()
                }
            }
        }
        mBinding.llReportIt.setOnSingleClick(500) {
            GlobalPopupManager.showReportDefault(
                context, infoOther.nickname,
                viewModel,
                infoOther.userId,
                roomUserId,
            )
        }

        // The read state is flipped straight back on the switch, and only the state reported by
        // administratorUpOrDown sets it again. A true argument asks for confirmation first, and a
        // false one removes the role directly.
        mBinding.setAdministratorSwitchBtn.setOnSingleClick(500) {
            val old =  mBinding.setAdministratorSwitchBtn.isChecked
            //先使其失效
            mBinding.setAdministratorSwitchBtn.isChecked = !old
            administratorUpOrDown(old){ it ->
                mBinding.setAdministratorSwitchBtn.isChecked = it
                setAdministrator(it)
            }
        }

        mBinding.llBlock.setOnSingleClick(500) {
            val infoOtherBean = infoOther
            val nikeName = infoOtherBean.nickname
            val uer = infoOtherBean.userId
            // A null relation is passed to the dialog as blocked, the same default as the label
            // above.
            val durationSeconds = infoOtherBean.relation?.blocked ?: true
            GlobalDialogManager.showBlackIt(
                context = context,
                viewModel = viewModel,
                type = durationSeconds,
                nickName = nikeName,
                userId = uer,
                fragment = null,
                {
                    //dialog 消失
                },
                {
                    //更新状态
                    infoOther.relation?.blocked = it
                    // The card closes after a confirmed change so it never shows a stale block
                    // label.
                    dismiss()
                },
            )
        }

        // Both this row and option type 6 use the same game-seat kick.
        mBinding.llOutGameSite.setOnSingleClick(500) {
            kickGameSite()
        }
        mBinding.llCampSite.setOnSingleClick(500) {
            onCampClick?.invoke()
            dismiss()
        }


        // Click types 1, 3, 5, 6 and 9 repeat the fixed rows' invite, seat removal, room kick,
        // game-seat kick and report; types 10 and 11 both run onCampClick. Switch types 2, 4, 7, 8
        // and 12 send requests, and each result is written back with setSwitchState under the same
        // type number.
        mAdapter = SelectMoreOptionAdapter(
            clickListener = {item,position->
                when (item.type) {
                    1 -> {
                        // 邀请上麦
                        val pop = InvitingSeatPopup(context){
                            onSeatResult?.invoke(true)
                            dismiss()
                        }
                        val options = PopupInfo().apply {
                            isDismissOnBackPressed = true
                            isDestroyOnDismiss = true
                        }
                        pop.popupInfo = options
                        pop.show()
                    }
                    3 -> {
                        // 抱下麦
                        onSeatResult?.invoke(false)
                        dismiss()
                    }
                    5 -> {
                        // 踢出房间
                        KickRoomDialog.show(context = context) {
                            onItemSelected?.invoke(it)
                            dismiss()
                        }
                    }
                    6 -> {
                        // 踢出游戏座位
                        kickGameSite()
                    }
                    9 ->{
                        // 举报
                        GlobalPopupManager.showReportDefault(
                            context, infoOther.nickname,
                            viewModel,
                            infoOther.userId,
                            roomUserId,
                        )
                    }

                    10 ->{
                        onCampClick?.invoke()
                        dismiss()
                    }

                    11 ->{
                        onCampClick?.invoke()
                        dismiss()
                    }
                }
            },
            switchListener = {item,isChecked,position->
                when (item.type) {
                    // The row's new state is sent as the ban request. The receipt, not the tap,
                    // decides the final state: tapping on (true) but receiving banMic false leaves
                    // both the top switch and this row off.
                    2 -> {
                        // 禁麦
                        val localCameraState =isChecked
                        val localUserid =infoOther.userId
                        val updateOtherUserSwitchState={ it:Boolean -> //更新按钮状态
                            mAdapter.setSwitchState(2,it)
                        }
                        viewModel.viewModelScope.launch {
                            // With no seat owner nothing is sent and the row keeps its tapped
                            // state.
                            if (seatUserId == null) return@launch
                            try {
                                val client = SmartFoxQueueManager
                                val liveSiteMicMessage = LiveSiteMicMessage(
                                    userId = localUserid,
                                    banMic = localCameraState,
                                    anchorId = seatUserId,
                                    roomId = roomId
                                )
                                val message = client.sendLiveMessageDefault(
                                    command = "liveSiteMicBan",
                                    msg = liveSiteMicMessage
                                )
                                // flattenObject copies the receipt's SFSObject into plain map
                                // entries so createInstance can build a LiveSiteMicMessage from
                                // them.
                                val property = message.receipt.sfsObject
                                val map = HashMap<String, Any>()
                                DefaultSFSDataSerializer.getInstance().flattenObject(map, property)
                                val siteMic = ObjectMapUtils.createInstance(map, LiveSiteMicMessage::class)
                                if (siteMic != null) {
                                    if (siteMic.banMic) {
                                        ToastUtils.showRes(R.string.prohibition_wheat_successfully)
                                    } else {
                                        ToastUtils.showRes(R.string.successfully_opened_microphone)
                                    }
                                    // Posting to the top mic switch as well keeps the layout
                                    // switch and the option row showing the same server state.
                                    this@SelectMoreCardPopup.setMaiUi(siteMic.banMic)
                                    updateOtherUserSwitchState(siteMic.banMic)
                                } else {
                                    // A receipt that cannot be parsed is treated as failure, and
                                    // the row goes back to its pre-tap state.
                                    updateOtherUserSwitchState(!localCameraState)
                                    ToastUtils.showRes(R.string.operation_failed)
                                }
                            } catch (e: Throwable) {
                                updateOtherUserSwitchState(!localCameraState)
                                ToastUtils.showText(e.message)
                            }
                        }
                    }
                    // On success banMessage also calls setBanUi, so the top ban switch follows
                    // this row.
                    4 -> {
                        // 禁言
                        this.banMessage(
                            infoOther.userId,
                            isChecked
                        ) {
                            mAdapter.setSwitchState(4,it)
                        }
                    }
                    // The same flow as type 2, sent as the video ban command; the receipt's ban
                    // flag drives both switches.
                    12 -> {
                        // 禁视频
                        val localCameraState =isChecked
                        val localUserid =infoOther.userId
                        // Sets the top video switch directly and also updates row 12. The posted
                        // setVideoUi below sets that switch a second time with the same value.
                        val updateOtherUserSwitchState={ it:Boolean ->
                            //更新麦上状态
                            this.mBinding.videoSwitchBtn.isChecked = it
                            //更新配置表
                            mAdapter.setSwitchState(12,it)
                        }
                        viewModel.viewModelScope.launch {
                            if (seatUserId == null) return@launch
                            try {
                                val client = SmartFoxQueueManager
                                val liveSiteVideoBanMessage = LiveSiteVideoBanMessage(
                                    userId = localUserid,
                                    ban = localCameraState,
                                    anchorId = seatUserId,
                                    roomId = roomId
                                )
                                val message = client.sendLiveMessageDefault(
                                    command = "liveSiteVideoBan",
                                    msg = liveSiteVideoBanMessage
                                )
                                val property = message.receipt.sfsObject
                                val map = HashMap<String, Any>()
                                DefaultSFSDataSerializer.getInstance().flattenObject(map, property)
                                val siteVideoBan = ObjectMapUtils.createInstance(map, LiveSiteVideoBanMessage::class)
                                if (siteVideoBan != null) {
                                    if (siteVideoBan.ban) {
                                        ToastUtils.showRes(R.string.disable_camera_wheat_successfully)
                                    } else {
                                        ToastUtils.showRes(R.string.successfully_opened_camera)
                                    }
                                    //更新麦上按钮状态
                                    this@SelectMoreCardPopup.setVideoUi(siteVideoBan.ban)

                                    updateOtherUserSwitchState(siteVideoBan.ban)
                                } else {
                                    updateOtherUserSwitchState(!localCameraState)
                                    ToastUtils.showRes(R.string.operation_failed)
                                }
                            } catch (e: Throwable) {
                                updateOtherUserSwitchState(!localCameraState)
                                ToastUtils.showText(e.message)
                            }
                        }
                    }
                    // A true state asks for confirmation first; cancelling or failing returns
                    // false, which unchecks row 7.
                    7 -> {
                        // 设置管理员
                        administratorUpOrDown(isChecked){
                            //更新配置表
                            mAdapter.setSwitchState(7,it)
                        }
                    }
                    // Unlike the fixed block row, a missing relation counts as not blocked here.
                    8 -> {
                        //屏蔽卡片
                        val photo = infoOther
                        val nikeName = photo.nickname
                        val uer = photo.userId
                        val durationSeconds = photo.relation?.blocked ?: false
                        val updateAdapterSwitchState={ it:Boolean ->
                            //更新配置表
                            mAdapter.setSwitchState(8,it)
                        }
                        GlobalDialogManager.showBlackIt(
                            context = context,
                            viewModel = viewModel,
                            type = durationSeconds,
                            nickName = nikeName,
                            userId = uer,
                            fragment = null,
                            { //取消
                                // Cancelling restores the row to its state before the tap.
                                updateAdapterSwitchState(!isChecked)
                            },
                            {
                                //更新状态
                                infoOther.relation?.blocked = it
                                //更新配置表
                                updateAdapterSwitchState(it)
                                dismiss()
                            },
                        )
                    }
                }
            }
        )
        // Rows and their switch states come only from optionItems; the adapter decides what a null
        // list does.
        mAdapter.setList(optionItems)
        mBinding.rvOptions.apply {
            layoutManager = LinearLayoutManager(context)
            val decoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
            // 0xFFE8E8E8 exceeds Int.MAX_VALUE, so Kotlin types it as Long, and toInt keeps the
            // same 32 ARGB bits as an Int colour.
            decoration.setDrawable(
                ContextScaledDrawable(
                    0xFFE8E8E8.toInt(),
                    context,
                    0.5f,
                    RecyclerView.VERTICAL
                )
            )
            // Adds the divider through the binding; it is the same RecyclerView as the apply
            // receiver.
            mBinding.rvOptions.addItemDecoration(decoration)
            adapter = mAdapter
        }


    }

    /**
     * The top mic switch: asks the room to ban (true) or free the user's seat mic, as the options
     * row does; action gets the state the server confirms, or the state before the tap on failure.
     */
    fun siteMic(userId: Long, up: Boolean, action: (Boolean) -> Unit) {
        viewModel.viewModelScope.launch {
            // With no seat owner the coroutine ends before sending, and action is never called.
            if (seatUserId == null) return@launch
            try {
                val message = SmartFoxQueueManager.sendLiveMessageDefault(
                    command = "liveSiteMicBan",
                    msg = LiveSiteMicMessage(userId = userId, banMic = up, anchorId = seatUserId, roomId = roomId)
                )
                val map = HashMap<String, Any>()
                DefaultSFSDataSerializer.getInstance().flattenObject(map, message.receipt.sfsObject)
                val siteMic = ObjectMapUtils.createInstance(map, LiveSiteMicMessage::class)
                // A null parse result counts as failure and returns !up, the switch state before
                // the tap.
                if (siteMic != null) {
                    ToastUtils.showRes(if (siteMic.banMic) R.string.prohibition_wheat_successfully else R.string.successfully_opened_microphone)
                    action(siteMic.banMic)
                } else {
                    ToastUtils.showRes(R.string.operation_failed)
                    action(!up)
                }
            } catch (e: Throwable) {
                ToastUtils.showText(e.message)
                action(!up)
            }
        }
    }

    /** The top video switch: the seat video ban, in the same way as [siteMic]. */
    fun siteVideo(userId: Long, up: Boolean, action: (Boolean) -> Unit) {
        viewModel.viewModelScope.launch {
            if (seatUserId == null) return@launch
            try {
                val message = SmartFoxQueueManager.sendLiveMessageDefault(
                    command = "liveSiteVideoBan",
                    msg = LiveSiteVideoBanMessage(userId = userId, ban = up, anchorId = seatUserId, roomId = roomId)
                )
                val map = HashMap<String, Any>()
                DefaultSFSDataSerializer.getInstance().flattenObject(map, message.receipt.sfsObject)
                val siteVideoBan = ObjectMapUtils.createInstance(map, LiveSiteVideoBanMessage::class)
                if (siteVideoBan != null) {
                    ToastUtils.showRes(if (siteVideoBan.ban) R.string.disable_camera_wheat_successfully else R.string.successfully_opened_camera)
                    action(siteVideoBan.ban)
                } else {
                    ToastUtils.showRes(R.string.operation_failed)
                    action(!up)
                }
            } catch (e: Throwable) {
                ToastUtils.showText(e.message)
                action(!up)
            }
        }
    }

    /**
     * View.post puts the update on the UI thread's message queue, so it runs after the current
     * callback or onCreate returns. Kind 3 is the administrator switch; the other helpers use 0
     * for mic, 1 for ban and 2 for video.
     */
    fun setAdministrator(isAdmin: Boolean) {
        mBinding.root.post(SelectMoreCardSwitchUpdater(isAdmin,this,3))
    }

    /**
     * Kind 1 is the message-ban switch, whose listener ignores this unpressed change.
     */
    private fun setBanUi(isBan: Boolean){
        mBinding.root.post(SelectMoreCardSwitchUpdater(isBan,this,1))
    }

    /**
     * Kind 0 drives the mic switch; the parameter is the ban state, not seat presence.
     */
    fun setMaiUi(seat: Boolean){
        mBinding.root.post(SelectMoreCardSwitchUpdater(seat,this,0))
    }

    /**
     * Kind 2 drives the video switch with the camera ban state.
     */
    fun setVideoUi(video: Boolean){
        mBinding.root.post(SelectMoreCardSwitchUpdater(video,this,2))
    }

    /**
     * action always gets the resulting role. Granting (true) needs confirmation: a confirmed
     * success gives true, while an error or cancel gives false. Removing (false) goes straight to
     * the server: success gives false and an error gives true, so the caller's switch returns to
     * the admin state.
     */
    fun administratorUpOrDown(isAdmin: Boolean,action: (isAdmin: Boolean) -> Unit) {
        if (isAdmin) {
            // 设为管理员前先确认
            val options = PopupInfo().apply { isDestroyOnDismiss = true;isDismissOnTouchOutside=false }
            val dialog = ConfirmCanalDialog(
                context = context,
                title = StringUtils.getString(R.string.sure_set_administrator),
                onConfirm = {
                    viewModel.requestLoading({
                        // A null roomId is sent as an empty string rather than skipping the
                        // request.
                        val saveAdministrator = NetworkServices.getLiveService2().saveAdministrator(AdministratorRequest(infoOther.userId,roomId.orEmpty()))
                        return@requestLoading saveAdministrator
                    }, { resp ->
                        action(true)
                        ToastUtils.showText(StringUtils.getString(R.string.set_administrator_successfully))
                    }, { err: AppException ->
                        action(false)
                        ToastUtils.showText(err.errorMsg)
                    })
                },
                onCancel = {
                    action(false)
                }
            )

            dialog.popupInfo = options
            dialog.show()
        } else {
            // Removal runs with no confirmation, on the same userId and roomId pair as granting.
            viewModel.requestLoading({
                val saveAdministrator = NetworkServices.getLiveService2().removeAdministrator(infoOther.userId,roomId.orEmpty())
                return@requestLoading saveAdministrator
            }, { resp ->
                action(false)
                ToastUtils.showText(StringUtils.getString(R.string.set_administrator_remove))
            }, { err: AppException ->
                action(true)
                ToastUtils.showText(err.errorMsg)
            })
        }
    }

    // 公用：禁言请求
    private fun banMessage(anotherUerId: Long, banMessageState: Boolean,action: (Boolean) -> Unit) {
        // Sends the target user, the wanted ban state and roomUserId. A body reports its ban flag
        // to both the top switch and action. An error calls action with the opposite of the
        // requested state, but leaves the top switch untouched.
        viewModel.requestLoading({
            NetworkServices.getLiveService2().banMessage(BanMessageResp(anotherUerId,banMessageState,roomUserId))
        }, { resp: BanMessageResp? ->
            // A success without a body changes nothing.
            resp ?: return@requestLoading
            if (resp.ban) {
                ToastUtils.showRes(R.string.public_screen_ban)
            } else {
                ToastUtils.showRes(R.string.public_screen_unban)
            }
            // This runs for calls from the top switch and from row 4 alike, so both always end on
            // the server's value.
            setBanUi(resp.ban)
            action(resp.ban)
        }, { err: AppException ->
            action(!banMessageState)
            ToastUtils.showText(err.errorMsg)
        })
    }

    /**
     * Kicks the user from the game seat over SmartFox and closes the card on success.
     */
    private fun kickGameSite(){
        val otherUerId = infoOther.userId
        // Without a seat owner this returns silently, with no toast and no dismissal.
        if (seatUserId == null) return
        viewModel.viewModelScope.launch {
            try {
                val client = SmartFoxQueueManager
                val liveBroadcastBanMessage = LiveGameSiteKickMessage(
                    anchorId = seatUserId,
                    userId = otherUerId,
                    roomId = roomId.orEmpty()
                )
                // The reply is never read; the call returning without throwing is what counts as
                // success.
                val sendLiveMessageDefault = client.sendLiveMessageDefault("liveGameSiteKick", liveBroadcastBanMessage)

                ToastUtils.showRes(R.string.kick_game_site_success)
                // Closes only after success; on an exception the card stays open and shows the
                // error text.
                this@SelectMoreCardPopup.dismiss()

            } catch (e: Throwable) {
                ToastUtils.showText(e.message)
            }

        }
    }

}
