/*
 * Shows a task center with two lists: anchor tasks (agencyTasks, with an optional target task
 * placed first) and per-user tasks, plus login and active-value views. initView wires the adapter
 * callbacks to TaskCenterViewModel calls, then observes four LiveData states. The task-list state
 * redraws the sections and recounts claimable rewards. The claim-result states refresh the list
 * and show either a reward popup or an animation over flTask. The shared isTodayTab flag decides
 * which list is visible, which count and colors the one-click button shows, and what that button
 * sends.
 */
package com.ixleto.live.ui.user.task

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.TaskCenterAnchorAdapter
import com.ixleto.live.adapter.TaskCenterTodayAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.FragmentTaskCenterDialogBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog.common.TipsDialog
import com.ixleto.live.popup.PublicTipsPopup
import com.ixleto.live.popup.TaskRewardPopup
import com.ixleto.live.resp.back_resp.UserTask
import com.ixleto.live.resp.back_resp.UserTaskListV2Resp
import com.ixleto.live.resp.back_resp.toUserTask
import com.ixleto.live.resp.bean.TextWrapper
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.TaskPrizeAnimationProxy
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.viewmodel.TaskCenterViewModel
import toast.ToastUtils
import ui.ViewUtils

class TaskCenterDialogFragment :
    BaseVbFragment<TaskCenterViewModel, FragmentTaskCenterDialogBinding>() {

    /**
     * Latest successful task-list response; the explanation handlers read its rewardExplains map,
     * so those taps do nothing before the first load arrives.
     */
    var userTaskResp: UserTaskListV2Resp? = null
    /**
     * Count of agencyTasks rewards with status 1, reset to zero and recounted on every list
     * response; the claim button shows it while isTodayTab is true.
     */
    private var anchorClaimableCount = 0
    /**
     * The same count taken from userTasks rewards, shown on the claim button while isTodayTab is
     * false.
     */
    private var dailyClaimableCount = 0
    private val mAdapter by lazy { TaskCenterTodayAdapter() }
    private val mAnchorAdapter by lazy { TaskCenterAnchorAdapter() }
    /**
     * Null when no arguments were given; it is only passed through to TaskRewardPopup.
     */
    private val mRoomId by lazy { arguments?.getString("roomId") }

    /**
     * Created on first use, so mBinding must already exist; it plays claimed rewards over flTask
     * when a popup is not used.
     */
    private val flTaskHelper by lazy {
        TaskPrizeAnimationProxy(mBinding.flTask, this)
    }

    /**
     * Invoked just before each route navigation this fragment starts: for unfinished tasks and
     * from the account-binding prompt.
     */
    var onRewardClaimed: (() -> Unit)? = null
    /**
     * Decides whether the anchor list or the day list is visible, and which count, colors and
     * taskReceive arguments the claim button uses; the list observer forces it false when there
     * are no agency tasks.
     */
    @JvmField
    var isTodayTab = true

    /**
     * The claim button is drawn with both counts at zero before getTask is called, so the screen
     * stays consistent until the first response.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAnchorAdapter
            // With no item animator, payload updates such as the target-text refresh redraw the
            // row in place with no change animation.
            itemAnimator = null
        }
        mBinding.recyclerDay.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            itemAnimator = null
        }
        updateClaimButton()
        mViewModel.getTask()
        // rewardExplains is keyed by the string form of the clicked value; a missing key shows
        // nothing.
        mAdapter.onEnergyClick = {
            userTaskResp?.rewardExplains?.get(it.toString())?.let { explain ->
                TipsDialog.show(requireContext(), explain.title, explain.content)
            }
        }
        // Status 1 rewards are claimable and all of them go in one taskReceive call; otherwise the
        // first status 0 reward's roomRouter is opened. For example, statuses [1,0,1] claim the
        // first and third taskIds, [2,0] navigates, and [2,2] ignores the tap. The day list passes
        // true as the second argument.
        mAdapter.onTaskClick = { task ->
            if (task.rewards.any { reward -> reward.status == 1L }) {
                //可领取
                mViewModel.taskReceive(task.rewards.filter { it.status == 1L }
                    .map { it.taskId }, true)
            } else if (task.rewards.any { reward -> reward.status == 0L }) {
                //未完成
                onRewardClaimed?.invoke()
                task.rewards.find { reward -> reward.status == 0L }
                    ?.roomRouter
                    ?.let { RouterUtils.navigate(null, it) }
            }
        }
        mAnchorAdapter.onRewardValueClick = {
            userTaskResp?.rewardExplains?.get(it.toString())?.let { explain ->
                TipsDialog.show(requireContext(), explain.title, explain.content)
            }
        }
        // Same rule as the day list, but passes null as the second argument, the same value the
        // one-click button sends when isTodayTab is true.
        mAnchorAdapter.onTaskClick = { task ->
            if (task.rewards.any { reward -> reward.status == 1L }) {
                //可领取
                mViewModel.taskReceive(task.rewards.filter { it.status == 1L }
                    .map { it.taskId }, null)
            } else if (task.rewards.any { reward -> reward.status == 0L }) {
                //未完成
                onRewardClaimed?.invoke()
                task.rewards.find { reward -> reward.status == 0L }
                    ?.roomRouter
                    ?.let { RouterUtils.navigate(null, it) }
            }
        }
        // The explain value arrives untyped. A String that fromJson cannot turn into a TextWrapper
        // becomes TextWrapper(explain), with the raw string as its text. A Map is serialized and
        // parsed again, and any other type shows nothing.
        mAnchorAdapter.explainClickListener = { _, task ->
            // explain 可能是 TextWrapper、JSON 字符串或 Map
            val wrapper = when (val explain = task.explain) {
                is TextWrapper -> explain
                is String -> JsonUtils.fromJson(explain, TextWrapper::class.java) ?: TextWrapper(explain)
                is Map<*, *> -> JsonUtils.fromJson<TextWrapper>(JsonUtils.toJson(explain))
                else -> null
            }
            if (wrapper != null) {
                // Highlights are optional and passed through; the dialog opens only when the
                // wrapper has text.
                val highlights = wrapper.highlights?.highlight
                wrapper.text?.let { text ->
                    TipsDialog.show(
                        requireContext(),
                        StringUtils.getString(string.task_income_title),
                        text,
                        true,
                        highlights
                    )
                }
            }
        }
        // The tap is ignored unless both counters are known. At the limit, for example 3 of 3
        // uploads, only a toast is shown.
        mAnchorAdapter.inputClickListener = { position, task ->
            val uploadCurrent = task.uploadCurrent
            val uploadLimit = task.uploadLimit
            if (uploadCurrent != null && uploadLimit != null) {
                if (uploadCurrent >= uploadLimit) {
                    ToastUtils.showToast(StringUtils.getString(string.task_description_max_upload_tips))
                } else {
                    // Remembered so the targetDescriptionState observer can patch this row after
                    // the save; it is not reset afterwards.
                    editPosition = position
                    GlobalDialogManager.showCommonEdit(
                        requireContext(),
                        StringUtils.getString(string.dialog_edit_title),
                        task.targetText,
                        StringUtils.getString(string.btn_save),
                        TaskCenterCallback(this@TaskCenterDialogFragment, 0)
                    )
                }
            }
        }
        // This checks task.status rather than reward status: 1 requests the target-task claim, 0
        // and 2 show toasts, and any other value does nothing.
        mAnchorAdapter.receiveClickListener = { _, task ->
            when (task.status) {
                1 -> mViewModel.requestTargetTaskRewardClaim()
                0 -> ToastUtils.showToast(StringUtils.getString(string.toast_task_income_not_completed))
                2 -> ToastUtils.showToast(StringUtils.getString(string.toast_task_income_already_received))
            }
        }
        // No task id list is sent; the second argument is true only when isTodayTab is false,
        // matching what the day-list rows send.
        ViewUtils.setOnSingleClick(mBinding.oneClickClaimBtn, 500) {
            if (isTodayTab) {
                mViewModel.taskReceive(null, null)
            } else {
                mViewModel.taskReceive(null, true)
            }
        }
        // Tab index 0 is given for todayRl and 1 for anchorRl.
        mBinding.todayRl.setOnClickListener(TaskDialogTabClickListener(this, 0))
        mBinding.anchorRl.setOnClickListener(TaskDialogTabClickListener(this, 1))
        mBinding.activeView.apply {
            onTaskClick = { dailyTask, value ->
                mViewModel.taskActiveReceive(value, dailyTask)
            }
            onRewardSelected = {
                userTaskResp?.rewardExplains?.get(it.toString())?.let { explain ->
                    TipsDialog.show(requireContext(), explain.title, explain.content)
                }
            }
        }
        // Each observer is wrapped in TaskObserver with its own number, 1 to 4.
        mViewModel.taskListState.observe(this, TaskObserver(1, {
            it.parseState({ value ->
                userTaskResp = value
                // loginView receives dailyTask whichever branch follows.
                mBinding.loginView.setData(value.dailyTask)
                // No user-side tasks: agency tasks decide between hiding both headers and showing
                // a single anchor header. Otherwise, no agency tasks means a single daily header,
                // and both kinds mean the two-tab header.
                if (value.dailyTask.tasks.isEmpty() && value.activeTask.tasks.isEmpty() && value.activeTask.weekTasks.isEmpty()) {
                    mBinding.tasksUserRl.visibility = View.GONE
                    if (value.agencyTasks.tasks.isEmpty()) {
                        mBinding.tasksNoUserRl.visibility = View.GONE
                    } else {
                        mBinding.tasksNoUserRl.visibility = View.VISIBLE
                        mBinding.noUserBg.setBackgroundResource(R.drawable.task_title_2)
                        mBinding.noUserTv.text = StringUtils.getString(string.anchor_task)
                        // When isTodayTab is false here, list visibility is left as it was.
                        if (isTodayTab) {
                            isTodayTab = true
                            mBinding.recycler.visibility = View.VISIBLE
                            mBinding.dayRecyclerLl.visibility = View.GONE
                        }
                        mAnchorAdapter.setList(buildAnchorList(value))
                    }
                } else {
                    if (value.agencyTasks.tasks.isEmpty()) {
                        mBinding.tasksNoUserRl.visibility = View.VISIBLE
                        mBinding.tasksUserRl.visibility = View.GONE
                        mBinding.noUserBg.setImageResource(R.drawable.task_title_1)
                        mBinding.noUserTv.text = StringUtils.getString(string.daily_tasks)
                        // Forced false because only the day list exists, so the claim button
                        // counts and colors userTasks.
                        isTodayTab = false
                        mBinding.recycler.visibility = View.GONE
                        mBinding.dayRecyclerLl.visibility = View.VISIBLE
                    } else {
                        mBinding.tasksUserRl.visibility = View.VISIBLE
                        mBinding.tasksNoUserRl.visibility = View.GONE
                        // The header images follow isTodayTab; only the true branch sets list
                        // visibility.
                        if (isTodayTab) {
                            isTodayTab = true
                            mBinding.recycler.visibility = View.VISIBLE
                            mBinding.dayRecyclerLl.visibility = View.GONE
                            mBinding.taskTitleRightImg.setImageResource(R.drawable.task_no_selected_right)
                            mBinding.taskTitleLeftImg.setImageResource(R.drawable.task_today_achor_half)
                        } else {
                            mBinding.taskTitleRightImg.setImageResource(R.drawable.task_today_title_half)
                            mBinding.taskTitleLeftImg.setImageResource(R.drawable.task_no_selected_left)
                        }
                        mAnchorAdapter.setList(buildAnchorList(value))
                    }
                    // activeView and the day list are fed only in this branch; when there are no
                    // user-side tasks they keep their previous data.
                    mBinding.activeView.setData(value.activeTask)
                    mAdapter.setList(value.userTasks.tasks)
                }
                // Counts restart from zero, so agency rewards [1,0] and [1,1] give exactly 3
                // whatever the earlier value was.
                anchorClaimableCount = 0
                dailyClaimableCount = 0
                value.agencyTasks.tasks.forEach { task ->
                    task.rewards.forEach { if (it.status == 1L) anchorClaimableCount++ }
                }
                value.userTasks.tasks.forEach { task ->
                    task.rewards.forEach { if (it.status == 1L) dailyClaimableCount++ }
                }
                updateClaimButton()
                // The claim row becomes visible after the first successful load and is not hidden
                // again here.
                mBinding.oneClickClaimRl.visibility = View.VISIBLE
            }, {
            })
            // Runs outside parseState, so the loading view hides on failure too; the error
            // callback does nothing else.
            mBinding.widgetLoading.visibility = View.GONE
        }))
        // Every successful claim re-requests the list, so statuses and counts refresh.
        mViewModel.taskReceiveState.observe(this, TaskObserver(2, {
            it.parseState({ value ->
                mViewModel.getTask()
                // A result without task ids always uses the flTask animation. With ids, more than
                // 6 rewards animate, 1 to 6 show TaskRewardPopup, and none shows nothing; for
                // example, 4 rewards open the popup.
                if (value.taskIds == null) {
                    flTaskHelper.setData(value.data.rewards)
                } else {
                    if (value.data.rewards.size > 6) {
                        flTaskHelper.setData(value.data.rewards)
                    } else if (value.data.rewards.isNotEmpty()) {
                        //弹出奖励窗口
                        TaskRewardPopup.showPop(
                            requireContext(),
                            mViewModel,
                            value.data,
                            mRoomId
                        )
                    }
                }
            }, onError = { error ->
                if (error.errCode == 980006001) {
                    // For error code 980006001 a prompt asks to bind a Google account and cannot
                    // be dismissed by touching outside. Confirming opens TaskCenterActivity with
                    // bind set to true and the claim parameters taken from error.ext.
                    PublicTipsPopup.show(
                        requireContext(),
                        this,
                        StringUtils.getString(string.prompt),
                        StringUtils.getString(string.bind_your_google_account),
                        StringUtils.getString(string.go_bind),
                        StringUtils.getString(string.cancel),
                        touchOutsideDismiss = false,
                        topCallback = {
                            onRewardClaimed?.invoke()
                            Router2.getInstance()
                                .path("/user/TaskCenterActivity")
                                .apply {
                                    (error.ext?.get("taskIds") as? List<Long>)?.let {
                                        // The ids are stored as a LongArray under the key
                                        // "taskId"; if the ext entry is absent or not a List it is
                                        // skipped.
                                        intent.putExtra("taskId", it.toLongArray())
                                    }
                                    (error.ext?.get("receiveUserReward") as? Boolean)?.let {
                                        putBoolean("receiveUserReward", it)
                                    }
                                    putBoolean("bind", true)
                                }
                                .setContext(requireActivity())
                                .navigate()
                        },
                        bottomCallback = {})
                } else {
                    ToastUtils.showToast(error.errorMsg)
                }
            })
        }))
        // Active-value claims choose between animation and popup like id claims do, but have no
        // separate no-ids case.
        mViewModel.taskActiveReceiveState.observe(this, TaskObserver(3, {
            it.parseState({ value ->
                mViewModel.getTask()
                if (value.data.rewards.size > 6) {
                    flTaskHelper.setData(value.data.rewards)
                } else if (value.data.rewards.isNotEmpty()) {
                    //弹出奖励窗口
                    TaskRewardPopup.showPop(
                        requireContext(),
                        mViewModel,
                        value.data,
                        mRoomId
                    )
                }
            }, onError = { error ->
                if (error.errCode == 980006001) {
                    PublicTipsPopup.show(
                        requireContext(),
                        this,
                        StringUtils.getString(string.prompt),
                        StringUtils.getString(string.bind_your_google_account),
                        StringUtils.getString(string.go_bind),
                        StringUtils.getString(string.cancel),
                        topCallback = {
                            onRewardClaimed?.invoke()
                            Router2.getInstance()
                                .path("/user/TaskCenterActivity")
                                .apply {
                                    // Missing ext values fall back to -1 and false, so both extras
                                    // are always put.
                                    val activeValue = error.ext?.get("activeValue") as? Long
                                    val dailyTask = error.ext?.get("dailyTask") as? Boolean
                                    putLong(activeValue ?: -1L, "activeValue")
                                    putBoolean("dailyTask", dailyTask ?: false)
                                    putBoolean("bind", true)
                                }
                                .setContext(requireActivity())
                                .navigate()
                        },
                        bottomCallback = {})
                } else {
                    ToastUtils.showToast(error.errorMsg)
                }
            })
        }))
        // Only true emissions act. The row is patched only if editPosition is still inside the
        // current list, which a reload may have replaced.
        mViewModel.targetDescriptionState.observe(this, TaskObserver(4, {
            if (it) {
                if (editPosition != -1 && editPosition < mAnchorAdapter.data.size) {
                    mAnchorAdapter.getItemOrNull(editPosition)?.let { item ->
                        item.targetText = mViewModel.targetDescription.value
                        // A null counter stays null; otherwise it goes up by one, so the next tap
                        // can hit the upload limit.
                        item.uploadCurrent = item.uploadCurrent?.plus(1)
                        // The "update_target_text" payload lets the adapter rebind just that part
                        // of the row.
                        mAnchorAdapter.notifyItemChanged(
                            editPosition, bundleOf(Pair("update_target_text", true))
                        )
                    }
                }
            }
        }))
    }

    /**
     * 构建主播任务列表，将 targetTask 插入到 agencyTasks 的首位
     */
    private fun buildAnchorList(value: UserTaskListV2Resp): List<UserTask> {
        // If targetTask, its task or the conversion is null, the result is just agencyTasks in
        // their own order.
        return buildList {
            value.targetTask?.task?.toUserTask()?.let { targetUserTask ->
                targetUserTask.progressType = 2L // 标记为目标任务类型
                add(targetUserTask)
            }
            addAll(value.agencyTasks.tasks)
        }
    }

    /**
     * -1 means no edit has been started; inputClickListener sets it.
     */
    private var editPosition = -1

    /**
     * Called once at setup and after each list response; it needs an attached context because of
     * requireContext.
     */
    fun updateClaimButton() {
        if (isTodayTab) {
            mBinding.oneClickClaimBtn.setBackgroundResource(R.drawable.shape_task_bg)
            mBinding.oneClickClaimBtn.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            mBinding.oneClickClaimBtn.setBackgroundResource(R.drawable.shape_task_bg_2)
            mBinding.oneClickClaimBtn.setTextColor(ColorUtils.getColor(com.ixleto.live.common.R.color.color_202028))
        }
        // The today tab shows the anchor count, matching the anchor list that tab displays.
        val count = if (isTodayTab) anchorClaimableCount else dailyClaimableCount
        val text = StringUtils.getString(string.not_been_claimed, count.toString())
        val txt = String.format(text, count.toString())
        val spannable = SpannableString(txt)
        // The first occurrence of the count's digits in the formatted text is colored; for count
        // 12 the span covers the two characters where "12" first appears.
        val start = txt.indexOf(count.toString())
        val end = start + count.toString().length
        val color = if (isTodayTab) {
            ContextCompat.getColor(requireContext(), R.color.color_893AFF)
        } else {
            ContextCompat.getColor(requireContext(), R.color.color_aaf000)
        }
        spannable.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.oneClickClaimTv.text = spannable
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
