/*
 * Shows a full-height bottom dialog for one lucky wheel round, built from launch arguments and
 * from the shared LuckyWheelState (status, participants, timing, result). At open, when the status
 * is 4 it skips the rounds that have already run and turns the disk toward the current one;
 * otherwise it shows the live join list and the join and start controls. Outside code keeps it in
 * sync through addJoinUser and removeJoinUser and finishes rounds through the companion's
 * delayThenRemoveWinner. Minimising by button or back key resets the disk and reports to
 * onMinListener.
 */
package com.ixleto.live.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.widget.SmartDragLayout
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.PopupLuckyWheelPlayBinding
import com.ixleto.live.dialog.LuckyWheelTipsDialog
import com.ixleto.live.dialog.ToolCommonDialog
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelActivePayloadBean
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelResultPayloadBean
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelStartRequest
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.live.proxy.LuckyWheelState
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import com.tencent.mmkv.MMKV
import account.UserSession
import com.ixleto.live.resp.event.EventMessage
import org.greenrobot.eventbus.EventBus
import android.view.KeyEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ui.setOnSingleClick
import kotlin.math.min

class LuckyWheelPlayPopup : BottomDialogFragment() {

    /**
     * Assigned in createContentView, so resetAndNotify, onDestroy and the member methods must only
     * run after the view has been created.
     */
    lateinit var mBinding: PopupLuckyWheelPlayBinding
    /**
     * Set to true in init and only read by isDraggable.
     */
    private val dismissible: Boolean

    /**
     * Each launch value is read from arguments on first access; a missing bundle or key gives ""
     * for the room id, -1 for the numbers and false for the role.
     */
    private val roomIdLazy by lazy { arguments?.getString("roomId") ?: "" }
    private val lotteryIdLazy by lazy { arguments?.getLong("lotteryId", -1L) ?: -1L }
    private val prizeTypeLazy by lazy { arguments?.getInt("prizeType", -1) ?: -1 }
    private val joinAmountLazy by lazy { arguments?.getLong("joinAmount", -1L) ?: -1L }
    private val anchorOrAdminLazy by lazy { arguments?.getBoolean("anchorOrAdmin", false) ?: false }
    /**
     * Scoped to this fragment, so every network call here goes through an instance that lives as
     * long as the popup.
     */
    private val viewModelLazy by viewModels<PartyAnchorModel>()

    val viewModel: PartyAnchorModel
        get() = viewModelLazy
    val lotteryId: Long
        get() = lotteryIdLazy
    val prizeType: Int
        get() = prizeTypeLazy
    val joinAmount: Long
        get() = joinAmountLazy

    /**
     * Seeded from the joinList argument and then changed only through addJoinUser and
     * removeJoinUser; its size drives the prize total and the start button rules.
     */
    val joinedUsers: ArrayList<LuckyWheelActivePayloadBean> = arrayListOf()
    /**
     * Filled when the popup opens during status 4 with a result, and read by removeWinnerAfterLose
     * to pick the next user to turn to.
     */
    var resultPayload: LuckyWheelResultPayloadBean? = null

    init {
        dismissible = true
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeightOffset(): Int {
        return 0
    }

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        mBinding = PopupLuckyWheelPlayBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun setupStyle() {
        setStyle(
            STYLE_NO_FRAME, R.style.DialogFragmentBottomGiftDialog
        )
    }

    override fun isDraggable(): Boolean {
        return dismissible
    }

    /**
     * Called with type 3 when minimised during status 4 and type 2 otherwise; data is always null
     * from this class. It is a plain field, so only the instance built in showDialog has it.
     */
    var onMinListener: ((type: Int, data: Any?) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back minimises the wheel the same way as the minimise button.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) resetAndNotify()
            // Returning true for both key-down and key-up of back consumes the key, so the dialog
            // is never dismissed by back; the reset runs once, on key-up only.
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return dialog
    }

    /**
     * Empties the disk, zeroes its angles and stops any animation before notifying. The popup does
     * not dismiss itself here; that is left to the listener.
     */
    fun resetAndNotify(){
        // 最小化销毁大转盘界面
        mBinding.viewDisk.dataList.clear()
        mBinding.viewDisk.rotateAngle = 0f
        mBinding.viewDisk.tray.setRotateAngle(0f)
        mBinding.viewDisk.updateItemAngle()
        mBinding.viewDisk.cancelAnimation()
        if (LuckyWheelState.status == 4) {
            onMinListener?.invoke(3, null)
        } else {
            onMinListener?.invoke(2, null)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drag and outside-touch dismissal are turned off, so the popup closes only through code
        // or the listener.
        val dragLayoutView: SmartDragLayout? = dragLayout
        dragLayoutView?.enableDrag(false)
        dragLayoutView?.dismissOnTouchOutside(false)

        @Suppress("DEPRECATION") val list: ArrayList<LuckyWheelActivePayloadBean>? =
            arguments?.getParcelableArrayList("joinList")
        joinedUsers.addAll(list ?: emptyList())
        mBinding.tvJoinDiamonds.text = "$joinAmount"
        // Prize type 4 uses its own icon; every other type shows the diamond icon.
        val resId = if (prizeType == 4) R.drawable.party_game_mod_yxb2 else R.drawable.layer_diamond
        mBinding.ivJoinType.setImageResource(resId)
        mBinding.ivPrizeType.setImageResource(resId)

        // 房主配置是否可见
        if (anchorOrAdminLazy && LuckyWheelState.status == 3) {
            mBinding.flCancel.visibility = View.VISIBLE
            mBinding.flStart.visibility = View.VISIBLE
        }

        // 根据大转盘状态配置大转盘界面
        if (LuckyWheelState.status == 4) {
            // The pot is the entry cost times the entrants, for example 100 × 5 gives 500.
            mBinding.tvPrizeDiamonds.text = "${joinAmount * joinedUsers.size}"
            updateJoinButton(1)
            val duration = LuckyWheelState.totalDuration
            val elapsed = System.currentTimeMillis() - LuckyWheelState.drawStartTime
            // Works out how many elimination rounds have already passed while the popup was
            // closed. For example, a duration of 3000 ms with 7500 ms elapsed gives index 2, the
            // third round. A zero totalDuration would divide by zero here.
            val currentIndex = (elapsed / duration).toInt()
            // A copy, so removing earlier losers leaves the shared participant list unchanged.
            val list = LuckyWheelState.participants.toMutableList()

            LuckyWheelState.result?.let { prizeUser ->
                resultPayload = prizeUser
                // Clamps the round to the last loser. With 4 losers and currentIndex 6 this gives
                // 3. An empty losers list gives -1, which fails the next check, so nothing is
                // drawn.
                val targetIndex = min(currentIndex, prizeUser.losers.lastIndex)
                if (targetIndex in prizeUser.losers.indices) {
                    // Drops the losers of finished rounds, for example targetIndex 2 removes
                    // losers[0] and losers[1]. The disk then turns to the loser of the current
                    // round.
                    for (p in 0..<targetIndex) {
                        list.removeAll { it.userId == prizeUser.losers[p] }
                    }
                    if (list.isNotEmpty()) {
                        mBinding.viewDisk.setData(list)
                    }
                    showWinner(prizeUser.losers[targetIndex])
                }
            }
        } else {
            // 显示当前参与列表
            updateJoinButton(0)
            if (joinedUsers.isNotEmpty()) {
                mBinding.viewDisk.setData(joinedUsers)
                // A user already in the list gets the joined state, which disables the button.
                if (joinedUsers.any { it.userId == UserSession.getUserId() }) {
                    updateJoinButton(1)
                }
            }
            refreshStartButton()
        }

        // 查看规则
        mBinding.ivQuestion.setOnSingleClick(500) {
            ToolCommonDialog.show(
                requireContext(),
                StringUtils.getString(string.lucky_wheel_rule_detail),
                onSure = {
                },
                title = StringUtils.getString(string.lucky_wheel_play_rule),
                confirmText = StringUtils.getString(string.ps_confirm)
            )
        }

        // 配置最小化按钮
        mBinding.ivMin.setOnSingleClick(500) {
            resetAndNotify()
        }

        // 配置参与按钮
        mBinding.llJoin.setOnSingleClick(500) {
            val userSession = UserSession.getUser()
            // Prize type 0 checks coins and type 4 checks game coins, with a missing account
            // counted as 0. Any other type skips the balance check.
            val enough = when (prizeType) {
                0 -> (userSession.account?.coins ?: 0L) >= joinAmount
                4 -> (userSession.account?.gameCoins ?: 0L) >= joinAmount
                else -> true
            }
            if (!enough) {
                // The exchange branch is only reached for type 4, because other types always pass
                // the check.
                if (prizeType == 0) {
                    showRechargePopup()
                } else {
                    GlobalPopupManager.showExchangeGamePopup(requireContext(), viewModel)
                }
            } else {
                // While the stored flag is false, a tips dialog shows the cost and joins only from
                // its confirm callback. Once the flag is true, joining happens at once.
                val mmkv = MMKV.mmkvWithID("temp")
                val isRemind = mmkv.decodeBool("luckyWheelRemind", false)
                if (!isRemind) {
                    val unit = if (prizeType == 0) {
                        StringUtils.getString(string.diamonds)
                    } else {
                        StringUtils.getString(string.game_coins_string)
                    }
                    // For example, an entry cost of 100 gives "[100 " followed by the unit text
                    // and "]".
                    val joinCostTips = "[" + joinAmount + " " + unit + "]"
                    XPopup.Builder(context).dismissOnTouchOutside(true)
                        .asCustom(
                            LuckyWheelTipsDialog(requireContext(), joinCostTips)
                            {
                                joinLuckyWheel()
                            }

                        ).show()
                } else {
                    joinLuckyWheel()
                }
            }
        }

        // 配置取消按钮
        mBinding.flCancel.setOnSingleClick(500) {
            // The cancel request is only sent when a room id was passed in.
            if (roomIdLazy.isNotEmpty()) {
                viewModel.cancelLuckyWheel(lotteryId)
            }
        }

        // 配置开始按钮
        mBinding.flStart.setOnSingleClick(500) {
            // A draw needs at least two entrants, which matches refreshStartButton enabling the
            // button. The success and failure callbacks are empty, so nothing here reacts to the
            // response.
            if (joinedUsers.size > 1) {
                viewModel.request({
                    NetworkServices.instance.drawLuckyWheel(LuckyWheelStartRequest(lotteryId))
                }, {

                }, {

                })
            }
        }

        // 屏蔽布局点击穿透
        mBinding.vClick.setOnSingleClick(500) {
            // do nothing
        }

        mBinding.viewDisk.setListener(LuckyWheelPlayPopupListener(this))

    }

    /**
     * State 0 is joinable, 1 is joined (disabled, label and cost hidden) and 2 is greyed but still
     * tappable with the cost hidden. Any other value changes nothing.
     */
    fun updateJoinButton(state: Int) {
        when (state) {
            0 -> {
                mBinding.llJoin.setBackgroundResource(R.drawable.lucky_wheel_center)
                mBinding.llJoin.isEnabled = true
                mBinding.tvJoin.visibility = View.VISIBLE
                mBinding.tvJoin.setTextColor(ColorUtils.getColor(R.color.luckyWheelJoinBtn))
                mBinding.llJoinRequire.visibility = View.VISIBLE
            }

            1 -> {
                mBinding.llJoin.setBackgroundResource(R.drawable.lucky_wheel_center_logo)
                mBinding.llJoin.isEnabled = false
                mBinding.tvJoin.visibility = View.GONE
                mBinding.llJoinRequire.visibility = View.GONE
            }

            2 -> {
                mBinding.llJoin.setBackgroundResource(R.drawable.lucky_wheel_center_disable)
                mBinding.llJoin.isEnabled = true
                mBinding.tvJoin.visibility = View.VISIBLE
                mBinding.tvJoin.setTextColor(ColorUtils.getColor(R.color.luckyWheelJoinBtnDisable))
                mBinding.llJoinRequire.visibility = View.GONE
            }
        }

    }

    /**
     * Hides the host controls, then turns the disk toward the given user id.
     */
    fun showWinner(winnerUserId: Long) {
        mBinding.flCancel.visibility = View.GONE
        mBinding.flStart.visibility = View.GONE
        mBinding.viewDisk.rotateToUser(winnerUserId)
    }

    /**
     * Only an anchor or admin's start button is toggled, enabled from two entrants up. The pot
     * text and the full-wheel check apply to every viewer.
     */
    private fun refreshStartButton() {
        if (anchorOrAdminLazy) {
            if (joinedUsers.size < 2) {
                mBinding.flStart.setBackgroundResource(R.drawable.lucky_wheel_start_press)
                mBinding.flStart.isEnabled = false
            } else {
                mBinding.flStart.setBackgroundResource(R.drawable.lucky_wheel_start_normal)
                mBinding.flStart.isEnabled = true
            }
        }
        mBinding.tvPrizeDiamonds.text = "${joinAmount * joinedUsers.size}"
        // When the wheel holds exactly maxParticipant entrants and the current user is not one of
        // them, the join button turns grey (state 2).
        if (joinedUsers.size == LuckyWheelState.maxParticipant) {
            if (joinedUsers.none { it.userId == UserSession.getUserId() }) {
                updateJoinButton(2)
            }
        }
    }

    /**
     * Duplicate user ids are ignored. A new entrant is added to joinedUsers, the disk data and
     * LuckyWheelState.eliminatedUsers, then the slice angles are recomputed and the disk is
     * redrawn before the buttons refresh.
     */
    fun addJoinUser(bean: LuckyWheelActivePayloadBean) {
        val index = joinedUsers.indexOfFirst { it.userId == bean.userId }
        if (index < 0) {
            joinedUsers.add(bean)
            mBinding.viewDisk.dataList.add(bean)
            LuckyWheelState.eliminatedUsers.add(bean)
            mBinding.viewDisk.updateItemAngle()
            mBinding.viewDisk.refreshViews()
            mBinding.viewDisk.requestLayout()
            refreshStartButton()
        }
    }

    /**
     * An unknown id does nothing. Otherwise the disk entry is removed before the list entry, then
     * the buttons refresh.
     */
    fun removeJoinUser(userId: Long) {
        val index = joinedUsers.indexOfFirst { it.userId == userId }
        if (index in joinedUsers.indices) {
            mBinding.viewDisk.removeByUserId(userId)
            joinedUsers.removeAt(index)
            refreshStartButton()
        }
    }

    private fun joinLuckyWheel() {
        // Stops when the fragment is no longer attached, so the async tips-dialog callback cannot
        // act on a dead fragment.
        if (!isAdded || isDetached) return
        if (roomIdLazy.isEmpty()) return
        viewModel.joinLuckyWheel(lotteryId) {
            // Only this error code opens the recharge popup; other failures are not handled here.
            if (it.errCode == 980003200) {
                showRechargePopup()
            }
        }
    }

    private fun showRechargePopup() {
        GlobalPopupManager.showRechargePopup(
            context = requireContext(),
            viewModel = viewModel,
            isLive = true,
            onShow = {
                EventBus.getDefault().post(EventMessage(100102))
            },
        )
    }

    companion object {

        /**
         * Waits for the elimination popup's display time, then switches to the main dispatcher,
         * because removeWinnerAfterLose dismisses a popup and moves views.
         */
        suspend fun delayThenRemoveWinner(
            popup: LuckyWheelLosePopup,
            parent: LuckyWheelPlayPopup,
            loseCount: Int
        ) {
            delay(LuckyWheelState.eliminateUserPopupDuration)
            withContext(CoroutineScopeManager.mainDispatcher) {
                removeWinnerAfterLose(popup, parent, loseCount)
            }
        }

        fun removeWinnerAfterLose(
            popup: LuckyWheelLosePopup,
            parent: LuckyWheelPlayPopup,
            loseCount: Int
        ) {
            popup.dismiss()
            val losers = parent.resultPayload?.losers
            // Counts back from the entrant total, for example 5 entrants with loseCount 3 gives
            // losers[2]. Without a result, losers is null, no entrant matches and nothing turns.
            val loserIndex = parent.joinedUsers.size - loseCount
            val winnerUserId = parent.joinedUsers.indexOfFirst {
                it.userId == losers?.get(loserIndex)
            }
            if (winnerUserId >= 0) {
                parent.showWinner(parent.joinedUsers[winnerUserId].userId)
            }
        }

        fun showDialog(
            context: Context,
            roomId: String = "",
            lotteryId: Long,
            prizeType: Int,
            joinAmount: Long,
            anchorOrAdmin: Boolean,
            joinList: List<LuckyWheelActivePayloadBean>,
            onMinListener: ((type: Int, data: Any?) -> Unit)
        ): LuckyWheelPlayPopup? {
            // Returns null without showing anything unless the context is a FragmentActivity.
            val activity = (context as? FragmentActivity) ?: return null
            val fm = activity.supportFragmentManager
            val fragment = LuckyWheelPlayPopup().apply {
                arguments = bundleOf(
                    "roomId" to roomId,
                    "lotteryId" to lotteryId,
                    "prizeType" to prizeType,
                    "joinAmount" to joinAmount,
                    "anchorOrAdmin" to anchorOrAdmin,
                    "joinList" to joinList,
                )
                // The listener is set on the instance rather than put in the bundle.
                this.onMinListener = onMinListener
            }
            fragment.show(fm, "LuckyWheelPlayPopup")
            return fragment
        }
    }


    override fun onDestroy() {
        // Repeats the disk reset from resetAndNotify but without notifying, before the fragment is
        // torn down.
        mBinding.viewDisk.dataList.clear()
        mBinding.viewDisk.rotateAngle = 0f
        mBinding.viewDisk.tray.setRotateAngle(0f)
        mBinding.viewDisk.updateItemAngle()
        mBinding.viewDisk.cancelAnimation()
        super.onDestroy()
    }
}
