/*
 * Builds a bottom popup for a live party room with two five-column grids: a tool grid and a
 * playing grid. onCreate reads the welcome flag from MMKV, binds the layout, then appends items in
 * a fixed order. Each item is gated on admin or manage rights, room mode, audio, camera state or
 * room ownership, and a section is hidden when its list ends up empty. Switch items carry an
 * onChecked lambda that updates item.checked, persists or caches the state, fires the matching
 * constructor callback and refreshes that row. Plain items go through onItemClick, which
 * dispatches on item.type; most branches invoke a callback or an anchorModel request and then
 * dismiss the popup.
 */
package com.ixleto.live.popup.party

import account.UserSession
import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.StringUtils.getString
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ixleto.live.R
import com.ixleto.live.adapter.party.RoomManagementAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.PopupRoomManagementBinding
import com.ixleto.live.dialog.ToolCommonDialog
import com.ixleto.live.dialog.common.ConfirmCanalDetail2Dialog
import com.ixleto.live.dialog_fragment.TaskDialogFragment
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.LuckyWheelSetPopup
import com.ixleto.live.popup.RedBagSetPopup
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.DailyTaskConfig
import com.ixleto.live.utils.GuideUtils
import com.ixleto.live.utils.OverlayPermissionUtils
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import com.tencent.mmkv.MMKV
import com.ixleto.live.adapter.party.RoomManagementItem
import toast.ToastUtils

/**
 * Constructor flags decide which items onCreate adds, and every callback is optional and skipped
 * when null. welcomeEnabled is overwritten from MMKV at the start of onCreate, so the value passed
 * here is replaced before any item reads it.
 */
class RoomManagementPopup(
    context: Context,
    /** 是否为管理员 */
    private val isAdmin: Boolean,
    /** 房间模式 */
    private val roomMode: Int,
    /** 当前是否有音频 */
    private val hasAudio: Boolean,
    /** 摄像头是否开启 */
    private val cameraOn: Boolean,
    /** 房间信息 */
    private val roomInfo: LiveRoomInfo,
    /** 主播 ViewModel */
    private val anchorModel: PartyAnchorModel,
    /** 置顶Logo初始状态 */
    private val topLogoOn: Boolean,
    /** 欢迎语开关状态（创建时从本地缓存读取） */
    private var welcomeEnabled: Boolean,
    /** 是否有管理权限 */
    private val canManage: Boolean,
    /** 是否正在连麦PK中 */
    private val isTeamPk: Boolean,
    /** 是否在连麦PK后台 */
    private val isBackRoom: Boolean,

    // ===== 回调函数 =====

    private val onStateChange: ((Boolean) -> Unit)? = null,

    /** 关闭房间 */
    private val onCloseParty: (() -> Unit)? = null,

    /** 美颜 */
    private val onTypeEightClick: (() -> Unit)? = null,

    /** 切换摄像头 */
    private val onTypeTenClick: (() -> Unit)? = null,

    /** 摄像头开关 */
    private val onCameraToggle: ((Boolean) -> Unit)? = null,

    /** 房间特效 */
    private val onRoomEffectChanged: ((Boolean) -> Unit)? = null,

    /** 离开房间 */
    private val onLeaveRoom: (() -> Unit)? = null,

    /** 音乐 */
    private val onMusicClick: (() -> Unit)? = null,

    /** 最小化 */
    private val onMinimizeConfirmed: (() -> Unit)? = null,

    /** 邀请好友 */
    private val onInvitation: (() -> Unit)? = null,

    /** 幸运数字 */
    private val onLuckyNumber: (() -> Unit)? = null,

    /** 镜像 */
    private val onMirrorChanged: ((Boolean) -> Unit)? = null,

    /** 禁麦 */
    private val onMuteChanged: ((Boolean) -> Unit)? = null,

    /** 置顶Logo */
    private val onTopLogoChanged: ((Boolean) -> Unit)? = null,

    /** 欢迎语 */
    private val onWelcomeChanged: ((Boolean) -> Unit)? = null,

    /** 多人团战 */
    private val onTeamBattle: (() -> Unit)? = null,
) : BottomPopupView(context) {

    /**
     * Tool grid and playing grid each get their own adapter, so positions passed to onChecked
     * refer to that adapter's list only.
     */
    private val toolAdapter by lazy { RoomManagementAdapter() }
    private val playingAdapter by lazy { RoomManagementAdapter() }
    /**
     * Separate layout managers are required because a RecyclerView LayoutManager can be attached
     * to only one RecyclerView at a time.
     */
    private val layoutManager by lazy {
        GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
    }
    /**
     * playingLayoutManager is also used after layout to look up the team battle entry's view for
     * the guide.
     */
    private val playingLayoutManager by lazy {
        GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
    }


    /**
     * BottomPopupView inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_management
    }

    /**
     * Set at the start of onCreate; refreshToolItem and refreshPlayingItem post through
     * binding.root, so they must only run after onCreate.
     */
    private lateinit var binding: PopupRoomManagementBinding

    override fun onCreate() {
        // The stored value is the checked state written by the welcome switch below, under the
        // same key with userId2 appended; it reads true when nothing has been saved yet.
        val kv = MMKV.mmkvWithID("userId")
        welcomeEnabled = kv.decodeBool("welcomeClose" + UserSession.userId2, true)
        binding = PopupRoomManagementBinding.bind(popupImplView)

        val appLanguage = MultiLanguages.getAppLanguage().language
        // Matches a plain "ar" language code or one starting with "ar_"; only then are both
        // section backgrounds swapped to the alternate drawable.
        val isArabic = appLanguage == "ar" || appLanguage.startsWith("ar_")
        if (isArabic) {
            binding.toolLl.setBackgroundResource(R.drawable.shape_transparent_to_ffffff_10)
            binding.playingLl.setBackgroundResource(R.drawable.shape_transparent_to_ffffff_10)
        }
        // 设置点击监听器
        toolAdapter.setOnItemClickListener { _, _, position ->
            val item = toolAdapter.getItem(position)
            // Both adapters share onItemClick, which dispatches on item.type alone, whichever grid
            // the item came from.
            onItemClick(item)
        }

        playingAdapter.setOnItemClickListener { _, _, position ->
            val item = playingAdapter.getItem(position)
            onItemClick(item)
        }

        binding.recyclerTool.run {
            // With no item animator, notifyItemChanged on a switch row redraws it in place without
            // a change animation.
            itemAnimator = null
            adapter = toolAdapter
            layoutManager = this@RoomManagementPopup.layoutManager
        }

        binding.recyclerPlaying.run {
            itemAnimator = null
            adapter = playingAdapter
            layoutManager = this@RoomManagementPopup.playingLayoutManager
        }

        //房间特效
        toolAdapter.addData(
            RoomManagementItem(
                type = 33,
                title = getString(string.room_effect),
                checked = RecaptchaManager.isEnabled,
                suffix = 3,
                icon = R.drawable.ic_room_effect,
                onChecked = { checked, position ->
                    toolAdapter.getItemOrNull(position)?.let { item ->
                        RecaptchaManager.isEnabled = checked
                        // The global RecaptchaManager flag is written first, then the row model,
                        // so the refreshed row and the callback both see the new value.
                        item.checked = checked
                        onRoomEffectChanged?.invoke(checked)
                        refreshToolItem(position)
                    }
                }
            )
        )

        //欢迎语
        toolAdapter.addData(
            RoomManagementItem(
                type = 32,
                title = getString(string.welcome_message),
                checked = welcomeEnabled,
                suffix = 3,
                icon = R.drawable.btn_room_welcome,
                onChecked = { checked, position ->
                    toolAdapter.getItemOrNull(position)?.let { item ->
                        if (!checked) {
                            // Turning the welcome message off needs confirmation; only onSure
                            // changes the item, shows the toast, notifies the callback and writes
                            // MMKV. Cancel does nothing.
                            showToolCommonDialog(
                                string.tips_close_welcome,
                                onCancel = { },
                                onSure = {
                                    item.checked = checked
                                    ToastUtils.show(string.operation_successful)
                                    this@RoomManagementPopup.refreshToolItem(position)
                                    onWelcomeChanged?.invoke(checked)
                                    MMKV.mmkvWithID("userId").encode(
                                        "welcomeClose" + UserSession.userId2,
                                        checked
                                    )
                                }
                            )
                        } else {
                            // Turning it on applies immediately with the same steps as the
                            // confirmed off path, storing true under the welcomeClose key.
                            item.checked = checked
                            ToastUtils.show(string.successfully_opened)
                            refreshToolItem(position)
                            onWelcomeChanged?.invoke(checked)
                            MMKV.mmkvWithID("userId").encode(
                                "welcomeClose" + UserSession.userId2,
                                checked
                            )
                        }
                    }
                }
            )
        )


        //禁麦
        toolAdapter.addData(
            RoomManagementItem(
                type = 27,
                title = getString(string.mute_string),
                checked = LiveRoomState.isPublishing,
                suffix = 3,
                icon = R.drawable.btn_room_mute,
                onChecked = { checked, position ->
                    toolAdapter.getItemOrNull(position)?.let { item ->
                        item.checked = checked
                        // The initial checked state comes from LiveRoomState.isPublishing; the
                        // toast is picked from the new checked value after the callback runs.
                        onMuteChanged?.invoke(checked)
                        if (checked) {
                            ToastUtils.show(string.room_mute_success)
                        } else {
                            ToastUtils.show(string.room_release_mute_success)
                        }
                        refreshToolItem(position)
                    }
                }
            )
        )

        //回声消除
        if (hasAudio) {
            // 优先读取内存缓存，未缓存时从 MMKV 读取并写入缓存
            val aec = CacheUtil.cachedBoolFlag
                ?: MMKV.mmkvWithID("app").decodeBool("${UserSession.userId2}RtcAec", false)
                    .also { CacheUtil.cachedBoolFlag = it }
            // The echo cancellation switch is added only when there is audio. Its state lives in
            // CacheUtil.cachedBoolFlag, backed by the per-user RtcAec key in the "app" MMKV store.
            toolAdapter.addData(
                RoomManagementItem(
                    type = 99,
                    title = getString(string.switch_aec),
                    checked = aec,
                    suffix = 3,
                    icon = R.drawable.btn_room_aec,
                    onChecked = { checked, position ->
                        val mode1 = CacheUtil.cachedBoolFlag
                            ?: MMKV.mmkvWithID("app").decodeBool("${UserSession.userId2}RtcAec", false)
                                .also { CacheUtil.cachedBoolFlag = it }
                        val mode = !mode1

                        CacheUtil.cachedBoolFlag = mode
                        MMKV.mmkvWithID("app").encode("${UserSession.userId2}RtcAec", mode)
                        LiveEngineManage.getHandler()?.enableAec(mode)

                        if (checked) {
                            // The toast follows the checked argument, but the stored state is the
                            // inverse of the cached flag, not checked. Example: cache null, MMKV
                            // false, so mode1 is false and mode is true. Cache and MMKV become
                            // true, enableAec(true) is called, and the row is set to true.
                            ToastUtils.show(string.room_aec_success)
                        } else {
                            ToastUtils.show(string.room_release_aec_success)
                        }
                        (toolAdapter.getItem(position) as RoomManagementItem).checked = mode
                        refreshToolItem(position)
                    }
                )
            )
        }


        //背景音乐
        toolAdapter.addData(
            RoomManagementItem(
                14,
                getString(string.music),
                false,
                1,
                true,
                R.drawable.btn_room_audio,
                null
            )
        )

        //每日任务
        toolAdapter.addData(
            RoomManagementItem(
                17,
                getString(string.daily_tasks),
                DailyTaskConfig.enabled,
                1,
                true,
                R.drawable.task_room_btn,
                null
            )
        )

        //邀请好友
        toolAdapter.addData(
            RoomManagementItem(
                19,
                getString(string.invitation_friend),
                false,
                1,
                true,
                R.drawable.btn_invitation_friend,
                null
            )
        )

        //摄像相关
        if (roomMode == 2 && hasAudio) {
            // Camera switch for room mode 2 with audio. It only forwards the new state and
            // dismisses, so the row model is not updated here.
            toolAdapter.addData(
                RoomManagementItem(
                    type = 9,
                    title = getString(string.open_camera),
                    subName = getString(string.close_camera),
                    checked = cameraOn,
                    suffix = 3,
                    icon = R.drawable.party_camera_1,
                    onChecked = { checked, position ->
                        onCameraToggle?.invoke(checked)
                        dismiss()
                    }
                )
            )
            // Mirror, beauty and switch camera are offered only while the camera is already on.
            if (cameraOn) {
                // The mirror state uses the same cache-then-MMKV toggle as echo cancellation, with
                // CacheUtil.cachedTipsFlag and the VideoMirrorMode key; onMirrorChanged receives
                // the toggled value.
                toolAdapter.addData(
                    RoomManagementItem(
                        type = 23,
                        title = getString(string.switch_mirror),
                        checked = CacheUtil.cachedTipsFlag
                            ?: MMKV.mmkvWithID("app")
                                .decodeBool("${UserSession.userId2}VideoMirrorMode", false)
                                .also { CacheUtil.cachedTipsFlag = it },
                        suffix = 3,
                        icon = R.drawable.btn_mirror,
                        onChecked = { checked, position ->
                            val mode1 = CacheUtil.cachedTipsFlag
                                ?: MMKV.mmkvWithID("app")
                                    .decodeBool("${UserSession.userId2}VideoMirrorMode", false)
                                    .also { CacheUtil.cachedTipsFlag = it }
                            val mode = !mode1
                            CacheUtil.cachedTipsFlag = mode
                            MMKV.mmkvWithID("app")
                                .encode("${UserSession.userId2}VideoMirrorMode", mode)
                            onMirrorChanged?.invoke(mode)
                            (toolAdapter.getItem(position) as RoomManagementItem).checked = mode
                            refreshToolItem(position)
                        }
                    )
                )
                // Type 8 and type 10 below have no checked state; their clicks map to
                // onTypeEightClick and onTypeTenClick in onItemClick.
                toolAdapter.addData(
                    RoomManagementItem(
                        8, getString(string.beauty_beautify),
                        false, 1, true, R.drawable.party_meiyan, null
                    )
                )
                toolAdapter.addData(
                    RoomManagementItem(
                        10, getString(string.switch_camera),
                        false, 1, true, R.drawable.party_switch, null
                    )
                )
            }
        }
        // 管理员
        if (isAdmin || canManage) {
            // Mode 0 or 2 counts as a party or video room, and roomType 9 as a random room; both
            // feed the reset beans check below.
            val isPartyOrVideo = roomMode == 0 || roomMode == 2
            val isRandomRoom = roomInfo.roomType == 9

            // 重置豆子
            if (isPartyOrVideo && (isAdmin || (canManage && isRandomRoom))) {
                // Reset beans appears for admins in a party or video room, and for managers only
                // when the room is also a random room. Example: canManage true, isAdmin false,
                // roomMode 2, roomType 9 shows it; roomType 1 would not.
                toolAdapter.addData(
                    RoomManagementItem(
                        30,
                        getString(string.txt_reset_beans),
                        false,
                        1,
                        true,
                        R.drawable.btn_reset_beans,
                        null
                    )
                )
            }
        }

        //清屏
        if (isAdmin) {
            // Clear screen is admin only, even for users with canManage.
            toolAdapter.addData(
                RoomManagementItem(
                    24, getString(string.room_message_clear),
                    false, 1, true, R.drawable.btn_room_message_clear, null
                )
            )
        }

        //最小化
        toolAdapter.addData(
            RoomManagementItem(
                18, getString(string.minimize),
                false, 1, true, R.drawable.btn_minimize, null
            )
        )

        //离开房间
        toolAdapter.addData(
            RoomManagementItem(
                13, getString(string.exit_the_room),
                false, 1, true, R.drawable.btn_leave_room, null
            )
        )

        // 关闭房间（仅房主）
        if (roomInfo.userId == UserSession.userId2) {
            // roomType 为 9 时不显示
            if (roomInfo.roomType != 9) {
                // Close room appears only when the room's userId equals the current user and the
                // room type is not 9.
                toolAdapter.addData(
                    RoomManagementItem(
                        5, getString(string.close_the_room),
                        false, 1, true, R.drawable.btn_close_the_room, null
                    )
                )
            }
        }

        // Hides the whole tool section when no item was added.
        binding.toolLl.isVisible = toolAdapter.data.isNotEmpty()


        //多人连麦
        if ((isAdmin || canManage) && (roomMode == 0 || roomMode == 2)) {
            // Team battle is added first to the playing grid, for admins or managers in mode 0 or
            // 2; the guide below searches for type 34.
            playingAdapter.addData(
                RoomManagementItem(
                    34, getString(string.multiplayer_team_battle),
                    false, 1, true, R.drawable.team_pk_btn, null
                )
            )
        }

        //幸运数
        playingAdapter.addData(
            RoomManagementItem(
                22, getString(string.lucky_number),
                false, 1, true, R.drawable.ic_lucky_numbers, null
            )
        )


        //色子
        playingAdapter.addData(
            RoomManagementItem(
                28, getString(string.dice),
                false, 1, true, R.drawable.btn_room_dice, null
            )
        )


        //猜拳
        playingAdapter.addData(
            RoomManagementItem(
                29, getString(string.txt_guess_finger),
                false, 1, true, R.drawable.btn_room_guess, null
            )
        )


        // 随机选人
        val isPartyOrVideoForRandom = roomMode == 0 || roomMode == 2
        // The lucky wheel needs mode 0 or 2 plus admin or manage rights; random select inside this
        // block is further limited to mode 0.
        if (isPartyOrVideoForRandom && (isAdmin || canManage)) {
            if (roomMode == 0) {
                // Type 33 here is the random select entry, while the room effect switch in the
                // tool grid also uses 33; onItemClick maps 33 to randomSelect.
                playingAdapter.addData(
                    RoomManagementItem(
                        33,
                        getString(string.random_select_person),
                        false,
                        1,
                        true,
                        R.drawable.btn_random_select,
                        null
                    )
                )
            }

            //大转盘活动
            playingAdapter.addData(
                RoomManagementItem(
                    32,
                    getString(string.lucky_wheel_text),
                    false,
                    1,
                    true,
                    R.drawable.btn_lucky_wheel,
                    null
                )
            )

        }

        //红包
        playingAdapter.addData(
            RoomManagementItem(
                31,
                getString(string.red_bag),
                false,
                1,
                true,
                R.drawable.btn_red_bag,
                null
            )
        )




        // 置顶Logo
        if (isAdmin || canManage) {
            // Top logo is offered to admins or managers in room mode 0 only, starting from
            // topLogoOn.
            if (roomMode == 0) {
                playingAdapter.addData(
                    RoomManagementItem(
                        type = 26, title = getString(string.txt_top_logo),
                        checked = topLogoOn, suffix = 3,
                        icon = R.drawable.btn_top_logo,
                        onChecked = { checked, position ->
                            playingAdapter.getItemOrNull(position)?.let { item ->
                                if (isTeamPk) {
                                    // During a team PK the switch is rejected: a toast is shown,
                                    // the item is forced back to false and the callback is not
                                    // fired.
                                    ToastUtils.show(string.team_pk_room_open_top1)
                                    item.checked = false
                                    refreshPlayingItem(position)
                                } else {
                                    // Turning the logo off goes through the confirmation dialog;
                                    // the callback fires before the row is updated, and only on
                                    // confirm.
                                    if (!checked) {
                                        showToolCommonDialog(
                                            string.tips_close_top_logo,
                                            onCancel = { },
                                            onSure = {
                                                onTopLogoChanged?.invoke(checked)
                                                item.checked = checked
                                                refreshPlayingItem(position)
                                            }
                                        )
                                    } else {
                                        // Turning it on skips confirmation and always passes true.
                                        onTopLogoChanged?.invoke(true)
                                        item.checked = true
                                        refreshPlayingItem(position)
                                    }
                                }
                            }
                        }
                    )
                )
            }
        }
        // Hides the playing section when no item was added.
        binding.playingLl.isVisible = playingAdapter.data.isNotEmpty()

        // 定位到多人连麦入口并显示引导（连麦PK中不显示）
        if ((isAdmin || canManage) && (roomMode == 0 || roomMode == 2)) {
            // The guide is skipped during a team PK and when no type 34 entry exists, for which
            // indexOfFirst returns -1.
            if (!isTeamPk) {
                val scrollItemIndex = playingAdapter.data.indexOfFirst { it.type == 34 }
                if (scrollItemIndex != -1) {
                    // Posting runs the lookup after the grid has laid out. findViewByPosition
                    // returns null for a position without a view, and the guide is then skipped.
                    binding.recyclerPlaying.post {
                        val va = playingLayoutManager.findViewByPosition(scrollItemIndex)
                        va?.let {
                            // The guide's action behaves like tapping team battle: dismiss, then
                            // onTeamBattle.
                            GuideUtils.pkShowGuide3(context, it) {
                                dismiss()
                                onTeamBattle?.invoke()
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Dispatches a plain item tap by type. Most branches fire a callback or an anchorModel call
     * and close the popup; clear screen closes only on confirm, and type 1 only shows a toast.
     */
    private fun onItemClick(item: RoomManagementItem) {
        when (item.type) {
            // The popup closes first. In the PK back room only a tip is shown and onLeaveRoom is
            // not called.
            13 -> {
                dismiss()
                if (isBackRoom) {
                    ToastUtils.show(string.team_pk_backroom_tips)
                } else {
                    onLeaveRoom?.invoke()
                }
            }

            14 -> {
                onMusicClick?.invoke()
                dismiss()
            }

            17 -> {
                // The task dialog needs a room id; with a null roomId nothing opens, but the popup
                // still closes.
                roomInfo.roomId?.let {
                    TaskDialogFragment.show(context, it)
                }
                dismiss()
            }

            // Minimize in the back room only shows a tip. Otherwise overlay permission is
            // requested and onMinimizeConfirmed fires only if it is granted.
            18 -> {
                if (isBackRoom) {
                    dismiss()
                    ToastUtils.show(string.team_pk_backroom_minimize_tips)
                } else {
                    OverlayPermissionUtils.requestOverlayPermission(context, true) { isGranted ->
                        if (isGranted) {
                            onMinimizeConfirmed?.invoke()
                        }
                    }
                    // Dismiss runs right after the permission request is issued, without waiting
                    // for the result callback.
                    dismiss()
                }
            }

            19 -> {
                onInvitation?.invoke()
                dismiss()
            }

            // Close room is blocked during a team PK. Otherwise ClosePartyPopup, which cannot be
            // closed by touching outside, receives the room's startTime and calls onCloseParty
            // from its action.
            5 -> {
                dismiss()
                if (isTeamPk) {
                    ToastUtils.show(string.team_pk_room_close_tips)
                } else {
                    XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            ClosePartyPopup(context, roomInfo.startTime) {
                                onCloseParty?.invoke()
                            }
                        ).show()
                }
            }

            8 -> {
                onTypeEightClick?.invoke()
                dismiss()
            }

            10 -> {
                onTypeTenClick?.invoke()
                dismiss()
            }

            30 -> {
                // A null showCoinType is replaced by 4 before being passed to ResetBeansPopup.
                ResetBeansPopup.show(context, anchorModel, roomInfo.liveId, roomInfo.showCoinType ?: 4)
                dismiss()
            }

            24 -> {

                // This branch does not dismiss straight away; the popup stays open until the
                // warning dialog is confirmed, which clears the screen and then dismisses.
                ConfirmCanalDetail2Dialog.show(
                    context,
                    StringUtils.getString(string.warning),
                    StringUtils.getString(string.room_message_clear_tips),
                    StringUtils.getString(string.are_you_sure),
                    StringUtils.getString(string.cancel),
                    onConfirmCallback = {
                        anchorModel.roomClearScreen(roomInfo.liveId)
                        dismiss()
                    }
                )
            }

            22 -> {
                onLuckyNumber?.invoke()
                dismiss()
            }

            28 -> {

                // Dice and finger guess (type 29 below) are sent to anchorModel with the liveId
                // and need no extra input.
                anchorModel.rollDice(roomInfo.liveId)
                dismiss()
            }

            29 -> {

                anchorModel.fingerGuess(roomInfo.liveId)
                dismiss()
            }


            33 -> {

                anchorModel.randomSelect(roomInfo.liveId)
                dismiss()
            }

            // Red bag first asks anchorModel for the room's red bag data, then shows
            // RedBagSetPopup with the result. The popup dismisses immediately without waiting for
            // that result, and a null roomId skips the request.
            31 -> {
                roomInfo.roomId?.let { rid ->
                    anchorModel.checkRoomRedBag(rid) { data ->
                        RedBagSetPopup.show(context, rid, anchorModel, data)
                    }

                }
                dismiss()
            }

            32 -> {

                // Lucky wheel follows the same pattern as red bag, with openLuckyWheel and
                // LuckyWheelSetPopup.
                roomInfo.roomId?.let { rid ->
                    anchorModel.openLuckyWheel(rid) { data ->
                        LuckyWheelSetPopup.show(context, rid, data, anchorModel)
                    }

                }
                dismiss()
            }

            1 -> {
                // Type 1 only shows the item's title as a toast and leaves the popup open.
                ToastUtils.show(item.title)
            }

            3 -> {
                // Fetches the room's welcome speech behind a loading request; errors are ignored.
                anchorModel.requestLoading(
                    requestBlock = {
                        NetworkServices.getLiveService2()
                            .getWelcomeSpeech(roomInfo.roomId ?: "")
                    },
                    onSuccess = { data ->
                        if (data?.allowedUpload == true) {
                            // When allowedUpload is true, an editor prefilled with the current
                            // content opens, and its save callback sends the text through
                            // welcomeSpeechUpdate when roomId is not null.
                            XPopup.Builder(context)
                                .dismissOnTouchOutside(true)
                                .isDestroyOnDismiss(true)
                                .setPopupCallback(object : SimpleCallback() {
                                    override fun onShow(popupView: BasePopupView?) {}
                                    override fun onDismiss(popupView: BasePopupView?) {}
                                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                                        return false
                                    }
                                })
                                .asCustom(
                                    WelcomeMessagePopup(
                                        context, data.content, { msg ->
                                            roomInfo.roomId?.let {
                                                anchorModel.welcomeSpeechUpdate(msg, it)
                                            }
                                        }
                                    )
                                )
                                .show()
                        } else {
                            // When uploading is not allowed, or data is null, only a toast is
                            // shown.
                            ToastUtils.show(string.welcome_message_edited)
                        }
                    },
                    onError = { }
                )
                // The popup closes right after the request starts, before onSuccess runs.
                dismiss()
            }

            34 -> {
                // Same effect as the guide action shown in onCreate.
                onTeamBattle?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Posts notifyItemChanged to binding.root so it runs after the current switch callback
     * returns, outside any RecyclerView layout pass where notifying would throw.
     */
    private fun refreshToolItem(position: Int) {
        binding.root.post {
            toolAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Same deferred refresh for the playing grid; positions are indexes into playingAdapter.
     */
    private fun refreshPlayingItem(position: Int) {
        binding.root.post {
            playingAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Shared confirmation dialog for turning off switches: onCancel is bound to the cancel button
     * and onSure to confirm.
     */
    private fun showToolCommonDialog(
        tipsResId: Int,
        onCancel: () -> Unit,
        onSure: () -> Unit
    ) {
        // Arguments are passed positionally: the tip text, null, the cancel label, the two
        // actions, then the prompt and confirm strings.
        ToolCommonDialog.show(
            context,
            getString(tipsResId),
            null,
            getString(string.cancel),
            {
                onCancel()
            },
            {
                onSure()
            },
            getString(string.ps_prompt),
            getString(string.ps_confirm)
        )

    }
}
