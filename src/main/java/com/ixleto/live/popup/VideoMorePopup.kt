/*
 * Builds a bottom popup of live-room actions laid out in two four-column grids: a tool section and
 * a playing section. Which entries appear depends on roleType, liveMode, seated, isBlocked,
 * super-host status and bit 2 of the room role. onCreate fills both RoomManagementAdapter
 * instances once. Switch entries carry onChecked lambdas that write shared state
 * (RecaptchaManager, MMKV, CacheUtil), call the matching listener and then re-render through
 * refreshToolItem. Taps on other entries go through handleItemAction, which forwards the type code
 * to itemClickCallback, calls an optional lambda or opens a dialog, dismissing first in some
 * cases.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import account.AccountSession
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.adapter.party.RoomManagementAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.PopupVideoMoreBinding
import com.ixleto.live.dialog.RoomSkinDialog
import com.ixleto.live.dialog.ToolCommonDialog
import com.ixleto.live.dialog_fragment.TaskDialogFragment
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.popup.base.BaseLiveBottomPopupView
import com.ixleto.live.utils.DailyTaskConfig
import com.ixleto.live.utils.GuideUtils
import com.ixleto.live.viewmodel.live.LiveViewModel
import com.tencent.mmkv.MMKV
import com.ixleto.live.adapter.party.RoomManagementItem
import toast.ToastUtils

/**
 * itemClickCallback receives this popup together with the tapped entry's type code. For types that
 * do not dismiss beforehand, the receiver is the one that can still close the popup. Every
 * optional lambda is null-safe: a missing one makes its entry do nothing beyond any dismiss.
 */
class VideoMorePopup(
    context: Context,
    private val roleType: Int,
    private val isBlocked: Boolean,
    private val roomId: String?,
    viewModel: LiveViewModel,
    private val seated: Boolean = false,
    private val roomEffectListener: ((Boolean) -> Unit)? = null,
    private val luckyNumberAction: (() -> Unit)? = null,
    private val muteListener: ((Boolean) -> Unit)? = null,
    private val mirrorListener: ((Boolean) -> Unit)? = null,
    private val typeAction: (() -> Unit)? = null,
    private val liveMode: Int? = null,
    private val cohostAction: (() -> Unit)? = null,
    private val leaveRoomAction: (() -> Unit)? = null,
    private val taskAction: (() -> Unit)? = null,
    private val itemClickCallback: (VideoMorePopup, Int) -> Unit
) : BaseLiveBottomPopupView<PopupVideoMoreBinding>(context,
    { PopupVideoMoreBinding.bind(it) }
) {

    // Kept as BaseViewModel and only used to open RoomSkinDialog from the skin entry.
    private val viewModel: BaseViewModel = viewModel
    
    // 工具列表Adapter
    private val mToolAdapter by lazy { RoomManagementAdapter() }
    // 游玩列表Adapter
    private val mPlayingAdapter by lazy { RoomManagementAdapter() }
    
    // 工具列表布局管理器
    private val mLayoutManager by lazy {
        // Both grids show four entries per row, so a section with five entries wraps onto a second
        // row.
        GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
    }
    // 游玩列表布局管理器
    private val mPlayingLayoutManager by lazy {
        GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
    }


    // These properties hand the bottom container and the flBg card from the binding to
    // BaseLiveBottomPopupView.
    override val contentView: View get() = mBinding.bottom
    override val cardView: CardView get() = mBinding.flBg


    override fun getImplLayoutId(): Int = R.layout.popup_video_more

    override fun onCreate() {
        super.onCreate()
        val language = MultiLanguages.getAppLanguage().language
        // With an Arabic app language, both section containers get a different background
        // drawable. Other languages keep the layout's default.
        if (language == "ar" || language.startsWith("ar_")) {
            mBinding.toolLl.setBackgroundResource(R.drawable.shape_transparent_to_ffffff_10)
            mBinding.playingLl.setBackgroundResource(R.drawable.shape_transparent_to_ffffff_10)
        }
        
        // 设置工具列表点击事件
        mToolAdapter.setOnItemClickListener { _, _, position ->
            val item = mToolAdapter.getItem(position)
            // Both adapters route taps to the same handler, because entry types do not overlap
            // between the sections.
            handleItemAction(item)
        }
        
        // 设置游玩列表点击事件
        mPlayingAdapter.setOnItemClickListener { _, _, position ->
            val item = mPlayingAdapter.getItem(position)
            handleItemAction(item)
        }
        
        // 初始化工具列表RecyclerView
        mBinding.recyclerTool.apply {
            // With no item animator, the notifyItemChanged calls from refreshToolItem redraw the
            // switch state in place instead of running a change animation.
            itemAnimator = null
            adapter = mToolAdapter
            layoutManager = this@VideoMorePopup.mLayoutManager
        }
        
        // 初始化游玩列表RecyclerView
        mBinding.recyclerPlaying.apply {
            itemAnimator = null
            adapter = mPlayingAdapter
            layoutManager = this@VideoMorePopup.mPlayingLayoutManager
        }
        
        // Roles 0, 1 and 2 count as host. Traced through the blocks below, role 0 gets tool types
        // 33, 22, 13, 1, 2, 7, 11, 5, 6 and no playing entries. Role 1 gets 33, 22, 13, 1, 2, 7,
        // 11, 14, 10, 17, 5, 6 plus the games. Role 2 gets 33, 22, 15, 7 (unless super host), 10,
        // 20 plus the games. Role 3 gets only 13, 1, 2, 7, 3, 4.
        val isHost = roleType == 0 || roleType == 1 || roleType == 2

        if (isHost) {
            // 添加房间效果
            mToolAdapter.addData(
                RoomManagementItem(
                    type = 33,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.room_effect),
                    suffix = 3,
                    checked = RecaptchaManager.isEnabled,
                    icon = R.drawable.ic_room_effect,
                    onChecked = { checked, position ->
                        val item = mToolAdapter.getItemOrNull(position)
                        if (item != null) {
                            // The global flag is written first because the next popup reads its
                            // initial switch state from RecaptchaManager.isEnabled.
                            RecaptchaManager.isEnabled = checked
                            item.checked = checked
                            roomEffectListener?.invoke(checked)
                            refreshToolItem(position)
                        }
                    }
                )
            )
        }
        if (isHost) {
            // 添加欢迎消息
            mToolAdapter.addData(
                RoomManagementItem(
                    type = 22,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.welcome_message),
                    suffix = 3,
                    checked = ErrorHandler2.decodeBool(
                        "welcomeClose",AccountSession.getUserId2(),MMKV.mmkvWithID("userId"),true
                    ),
                    icon = R.drawable.btn_room_welcome,
                    onChecked = { checked, position ->
                        val item = mToolAdapter.getItemOrNull(position)
                        if (item != null) {
                            // Turning the welcome message off needs confirmation. The item, toast
                            // and stored value change only inside the second lambda given to
                            // ToolCommonDialog.show; the first lambda is empty.
                            if (!checked) {
                                val title =StringUtils.getString(com.ixleto.live.translation.R.string.tips_close_welcome)
                                ToolCommonDialog.show(
                                    context,
                                    title,
                                    null,
                                    StringUtils.getString(com.ixleto.live.translation.R.string.cancel),
                                    {},
                                    {
                                        item.checked = checked
                                        ToastUtils.showToast(com.ixleto.live.translation.R.string.operation_successful)
                                        refreshToolItem(position)
                                        // The stored value is the switch state itself: true means
                                        // the welcome message is on.
                                        MMKV.mmkvWithID("userId")
                                            .encode("welcomeClose" + AccountSession.getUserId2(), checked)
                                    },
                                    StringUtils.getString(com.ixleto.live.translation.R.string.ps_prompt),
                                    StringUtils.getString(com.ixleto.live.translation.R.string.ps_confirm)
                                )
                            } else {
                                // Turning it back on applies at once, with no dialog.
                                item.checked = checked
                                ToastUtils.showToast(com.ixleto.live.translation.R.string.successfully_opened)
                                refreshToolItem(position)
                                MMKV.mmkvWithID("userId")
                                    .encode("welcomeClose" + AccountSession.getUserId2(), checked)
                            }
                        }
                    }
                )
            )
        }

        // The mute switch exists only for role 2. It starts from LiveRoomState.isPublishing, and
        // muteListener receives the new state.
        if (roleType == 2) {
            mToolAdapter.addData(
                // 添加在麦禁麦
                RoomManagementItem(
                    type = 15,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.mute_string),
                    icon = R.drawable.btn_room_mute,
                    suffix = 3,
                    checked = LiveRoomState.isPublishing,
                    onChecked = { checked, position ->
                        val item = mToolAdapter.getItemOrNull(position)
                        if (item != null) {
                            item.checked = checked
                            muteListener?.invoke(checked)
                            if (checked) {
                                ToastUtils.showToast(com.ixleto.live.translation.R.string.room_mute_success)
                            } else {
                                ToastUtils.showToast(com.ixleto.live.translation.R.string.room_release_mute_success)
                            }
                            refreshToolItem(position)
                        }
                    }
                ))
        }


        // Mirror, beauty and camera are offered to every role except 2.
        if (roleType != 2) {
            // CacheUtil.cachedTipsFlag serves as the in-memory copy of the mirror setting. When it
            // is null, the setting is read from the "app" MMKV store (default false) and cached.
            // Toggling writes both the cache and the store before mirrorListener runs.
            mToolAdapter.addData(
                // 添加镜像切换
                RoomManagementItem(
                    type = 13,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.switch_mirror),
                    suffix = 3,
                    checked = CacheUtil.cachedTipsFlag ?: MMKV.mmkvWithID("app")
                        .decodeBool("${AccountSession.getUserId2()}VideoMirrorMode", false)
                        .also { CacheUtil.cachedTipsFlag = it },
                    icon = R.drawable.btn_mirror,
                    onChecked = { checked, position ->
                        CacheUtil.cachedTipsFlag = checked
                        MMKV.mmkvWithID("app").encode("${AccountSession.getUserId2()}VideoMirrorMode", checked)
                        mirrorListener?.invoke(checked)
                        val item = mToolAdapter.getItem(position) as RoomManagementItem
                        item.checked = checked
                        refreshToolItem(position)

                    }
                ))

            // suffix 1 marks plain tap entries. suffix 3 is used on every entry that has an
            // onChecked lambda.
            mToolAdapter.addData(
                RoomManagementItem(
                    type = 1,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.beauty_beautify),
                    suffix = 1,
                    checked = true,
                    icon = R.drawable.btn_beauty
                ))

            mToolAdapter.addData(
                RoomManagementItem(
                    type = 2,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.switch_camera),
                    suffix = 1,
                    checked = true,
                    icon = R.drawable.btn_turn
                ))
        }



        // Daily tasks appear for every role except role 2 when the user is a super host. The icon
        // changes with super-host status.
        if (roleType != 2){
            mToolAdapter.addData(
                RoomManagementItem(
                    type = 7,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.daily_tasks),
                    showRedDot = DailyTaskConfig.enabled,
                    suffix = 1,
                    checked = true,
                    icon = if (AccountSession.isSuperHost()) R.drawable.task_more_room_btn else R.drawable.task_room_btn
                )
            )
        }else{
            if (!AccountSession.isSuperHost()){
                mToolAdapter.addData(
                    RoomManagementItem(
                        type = 7,
                        title = StringUtils.getString(com.ixleto.live.translation.R.string.daily_tasks),
                        showRedDot = DailyTaskConfig.enabled,
                        suffix = 1,
                        checked = true,
                        icon = if (AccountSession.isSuperHost()) R.drawable.task_more_room_btn else R.drawable.task_room_btn
                    )
                )
            }

        }



        // Room skin is left out for roles 2 and 3. The clear-messages entry nested inside also
        // skips role 0.
        if (roleType != 3 && roleType != 2) {
            mToolAdapter.addData(
                RoomManagementItem(
                    type = 11,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.room_skin),
                    suffix = 1,
                    checked = true,
                    icon = R.drawable.btn_room_skin
                )
            )

            if (roleType != 0) {
                mToolAdapter.addData(
                    RoomManagementItem(
                        type = 14,
                        title = StringUtils.getString(com.ixleto.live.translation.R.string.room_message_clear),
                        suffix = 1,
                        checked = true,
                        icon = R.drawable.btn_room_message_clear
                    )
                )
            }
        }

        // Invite friends is shown to every role except 0 and 3.
        if (roleType != 3  && roleType != 0) {
            // 邀请好友
            mToolAdapter.addData(
                RoomManagementItem(
                    type = 10,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.invitation_friend),
                    suffix = 1,
                    checked = true, icon = R.drawable.btn_invitation_friend
                )
            )
        }

        // Role 2 skips this whole block; its tool list ends with the exit entry added further
        // down.
        if (roleType != 2) {
            // 踢出列表
            if (roleType != 0 && roleType != 3) {
                mToolAdapter.addData(
                    RoomManagementItem(
                        type = 17,
                        title = StringUtils.getString(com.ixleto.live.translation.R.string.kick_room_list),
                        suffix = 1,
                        checked = true, icon = R.drawable.btn_room_kick_list
                    )
                )

            }

            // Hosts get feedback and close. Every other role gets report and block.
            if (isHost) {
                mToolAdapter.addData(
                    RoomManagementItem(
                        type = 5,
                        title = StringUtils.getString(com.ixleto.live.translation.R.string.feedback),
                        suffix = 1,
                        checked = true,
                        icon = R.drawable.btn_feedback
                    )
                )
                mToolAdapter.addData(
                    RoomManagementItem(
                        type = 6,
                        title = StringUtils.getString(com.ixleto.live.translation.R.string.close),
                        suffix = 1,
                        checked = true,
                        icon = R.drawable.btn_close
                    )
                )
            } else {
                mToolAdapter.addData(
                    RoomManagementItem(
                        type = 3,
                        title = StringUtils.getString(com.ixleto.live.translation.R.string.report),
                        suffix = 1,
                        checked = true,
                        icon = R.drawable.btn_report
                    )
                )
                // The block entry starts checked when the user is not yet blocked, and it carries
                // a second icon in altIcon. It has no onChecked lambda, so a tap on it only
                // forwards type 4.
                mToolAdapter.addData(
                    RoomManagementItem(
                        type = 4,
                        title = StringUtils.getString(com.ixleto.live.translation.R.string.block),
                        checked = !isBlocked,
                        suffix = 2,
                        icon = R.drawable.btn_blacklist,
                        altIcon = R.drawable.btn_de_blacklist
                    )
                )
            }
        }

        // For role 2 the exit entry is added last, so the live-type insertion below places type 18
        // just before it.
        if (roleType == 2) {
            // 添加退出房间按钮
            mToolAdapter.addData(
                RoomManagementItem(
                    type = 20,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.exit_the_room),
                    suffix = 1,
                    checked = true,
                    icon = R.drawable.btn_leave_room
                )
            )
        }
        // When bit 2 of the room role is set, the live-type entry (type 18) goes in just before
        // the last tool item rather than at the end. With 5 items it is inserted at index 4, so
        // the former last item stays last. With an empty list, size - 1 is -1, so it goes at index
        // 0 instead.
        if ((LiveRoomState.roomRole.and(2L)) != 0L) {
            // Every role reaches this point with at least one tool entry, because hosts always get
            // type 33 and every role other than 2 gets type 13.
            if (mToolAdapter.data.size - 1 < 0) {
                mToolAdapter.addData(
                    0,
                    RoomManagementItem(
                        type = 18,
                        title = StringUtils.getString(com.ixleto.live.translation.R.string.live_type),
                        suffix = 1,
                        checked = true,
                        icon = R.drawable.ic_live_type
                    )
                )
            } else {
                mToolAdapter.addData(
                    mToolAdapter.data.size - 1,
                    RoomManagementItem(
                        type = 18,
                        title = StringUtils.getString(com.ixleto.live.translation.R.string.live_type),
                        suffix = 1,
                        checked = true,
                        icon = R.drawable.ic_live_type
                    )
                )
            }
        }

        // A section container is hidden whenever its adapter is still empty after filling.
        mBinding.toolLl.isVisible = !mToolAdapter.data.isEmpty()

        // The four games (lucky number, dice, guess finger, red bag) are added for the same roles
        // that get the invite entry.
        if (roleType != 3  && roleType != 0) {
            mPlayingAdapter.addData(
                RoomManagementItem(
                    type = 12,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.lucky_number),
                    suffix = 1,
                    checked = true,
                    icon = R.drawable.ic_lucky_numbers
                )
            )

            mPlayingAdapter.addData(
                RoomManagementItem(
                    type = 16,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.dice),
                    suffix = 1,
                    checked = true,
                    icon = R.drawable.btn_room_dice
                )
            )
            mPlayingAdapter.addData(
                RoomManagementItem(
                    type = 21,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.txt_guess_finger),
                    suffix = 1,
                    checked = true,
                    icon = R.drawable.btn_room_guess
                )
            )
            mPlayingAdapter.addData(
                RoomManagementItem(
                    type = 30,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.red_bag),
                    suffix = 1,
                    checked = true,
                    icon = R.drawable.btn_red_bag
                )
            )

        }

        // The cohost entry needs role 1 in liveMode 3 while not seated, and it is appended after
        // the games.
        if (roleType == 1 && liveMode == 3 && !seated) {
            // 如果是上牌手就不能在上麦了
            mPlayingAdapter.addData(
                RoomManagementItem(
                    type = 19,
                    title = StringUtils.getString(com.ixleto.live.translation.R.string.cohost),
                    suffix = 1,
                    checked = true,
                    icon = R.drawable.ic_cohost_sit
                )
            )
        }



        // Roles 0 and 3 get no playing entries unless the cohost condition holds, and that
        // condition requires role 1, so for them this section stays hidden.
        mBinding.playingLl.isVisible = !mPlayingAdapter.data.isEmpty()
        if (roleType == 1) {
            if (liveMode == 3) {
                // The cohost entry's position is looked up rather than assumed, since it follows
                // the four games. In practice it is index 4.
                val index = mPlayingAdapter.data.indexOfFirst { it.type == 19 }
                if (index != -1) {
                    // The lookup is posted so it runs after the RecyclerView has laid out its
                    // children. Before layout, findViewByPosition returns null and no listener
                    // would be set.
                    mBinding.recyclerPlaying.post {
                        // Setting a click listener on the item view replaces the one the adapter
                        // uses, because a View holds a single OnClickListener. A tap then shows
                        // the cohost guide, and its callback dismisses the popup and calls
                        // cohostAction instead of going through handleItemAction.
                        mPlayingLayoutManager.findViewByPosition(index)?.setOnClickListener { view ->
                            GuideUtils.showCoHostGuide2(context, view) {
                                dismiss()
                                cohostAction?.invoke()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新工具列表项（用于更新checked状态等）
     */
    private fun refreshToolItem(position: Int) {
        // Posting defers the change notification until after the switch callback returns. This
        // keeps it from running while the RecyclerView may be binding or laying out that row.
        mBinding.recyclerTool.post {
            mToolAdapter.notifyItemChanged(position)
        }
    }

    /**
     * 处理item点击事件
     */
    private fun handleItemAction(item: RoomManagementItem) {
        // Switch types 33, 22, 15 and 13 fall to the else branch, so tapping those cells does
        // nothing; they act only through onChecked. Types 11, 12, 16, 19, 20, 21 and 7 dismiss the
        // popup here. The others leave dismissing to the receiver of the callback or lambda.
        when (item.type) {
            // 美颜
            1 -> {
                itemClickCallback(this, 1)
            }

            // 举报
            3 -> {
                itemClickCallback(this, 3)
            }

            // 反馈
            5 -> {
                itemClickCallback(this, 5)
            }

            // 关闭
            6 -> {
                itemClickCallback(this, 6)
            }

            // 拉黑
            4 -> {
                itemClickCallback(this, 4)
            }

            // 切换摄像头
            2 -> {
                itemClickCallback(this, 2)
            }

            // 清除消息
            14 -> {
                itemClickCallback(this, 14)
            }

            // 邀请好友
            10 -> {
                itemClickCallback(this, 10)
            }

            // 房间皮肤
            11 -> {
                // The popup closes even when roomId is null; in that case no skin dialog follows.
                dismiss()
                if (roomId != null) RoomSkinDialog.show(context, viewModel, roomId)
            }

            // 踢出列表
            17 -> {
                itemClickCallback(this, 17)
            }
            // 幸运数字
            12 -> {
                dismiss()
                luckyNumberAction?.invoke()
            }
            // 直播类型
            18 -> {
                // The live-type entry neither dismisses the popup nor goes through
                // itemClickCallback.
                typeAction?.invoke()
            }

            // 骰子
            16 -> {
                dismiss()
                itemClickCallback(this, 16)
            }

            // 退出房间
            20 -> {
                dismiss()
                leaveRoomAction?.invoke()
            }

            // 红包
            30 -> {
                itemClickCallback(this, 30)
            }

            // 猜拳
            21 -> {
                dismiss()
                itemClickCallback(this, 21)
            }

            // 上麦
            19 -> {
                dismiss()
                cohostAction?.invoke()
            }

            // 每日任务
            7 -> {
                dismiss()
                val extension = AccountSession.getUser().extension
                // A null extension or taskUrl counts as empty too, so this falls back to
                // TaskDialogFragment for the current room. Only a non-empty taskUrl hands control
                // to taskAction.
                if (extension?.taskUrl.isNullOrEmpty()) {
                    TaskDialogFragment.show(context, roomId)
                } else {
                    taskAction?.invoke()
                }
            }

            else -> {
            }
        }
    }

    companion object {
        /**
         * 0 is one of the three role values counted as host in onCreate. With it, the popup shows
         * tool entries only and hides the playing section.
         */
        const val DEFAULT_ROLE_TYPE = 0
    }
}
