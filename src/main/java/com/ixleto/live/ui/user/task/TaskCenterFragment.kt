/*
 * Displays a task center with two switchable lists, anchor tasks (a target task plus agency tasks)
 * and the user's daily tasks, together with an active-reward view and a one-click claim bar.
 * lazyLoadData asks the view model for tasks, and the taskListState observer then picks the
 * layout, fills both adapters and recounts the claimable rewards. Row clicks, the active view and
 * the claim bar send claim requests through the view model; the result observers reload the list
 * and show either a prize animation or a reward popup. When a claim fails with error code
 * 980006001, a prompt appears whose top button hands the request details to the host through
 * onTaskClaimed or onActiveClaimed. isAnchorTab, selectedPosition and the two claimable counts are
 * shared between the click handlers, the observers and updateClaimButton.
 */
package com.ixleto.live.ui.user.task

import android.graphics.Color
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
import com.blankj.utilcode.util.BarUtils
import com.ixleto.live.common.util.setMargins
import com.ixleto.live.databinding.FragmentTaskCenterBinding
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
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.viewmodel.TaskCenterViewModel
import ui.setOnScrollListener
import ui.setOnSingleClick
import toast.ToastUtils

class TaskCenterFragment : BaseVbFragment<TaskCenterViewModel, FragmentTaskCenterBinding>() {
    /**
     * Adapter for the daily task list shown in recyclerDay; it is filled from resp.userTasks.
     */
    private val mAdapter by lazy { TaskCenterTodayAdapter() }
    /**
     * Adapter for the anchor list in recycler; it holds the rows built by buildTaskList, so
     * adapter positions count the target task row first.
     */
    private val mAnchorAdapter by lazy { TaskCenterAnchorAdapter() }
    /**
     * Created lazily because it needs mBinding.flTask; the first use is in a claim observer, after
     * the view exists.
     */
    private val taskPrizeAnimation by lazy { TaskPrizeAnimationProxy(mBinding.flTask, this) };
    var onScrollChanged: ((Int) -> Unit)? =null
    /**
     * Called from the account-binding prompt with the taskIds and receiveUserReward carried in the
     * error's ext map, or with (null, null) when a target reward claim fails.
     */
    var onTaskClaimed: ((targetTaskIds: List<Long>?, daysTask: Boolean?) -> Unit)? = null
    var onActiveClaimed: ((energyValue: Long?, daysTask: Boolean?) -> Unit)? = null

    /**
     * Number of agency-task rewards with status 1, recomputed on every task list load;
     * updateClaimButton reads it while the anchor tab is selected.
     */
    private var anchorClaimableCount = 0
    private var todayClaimableCount = 0

    /**
     * Chooses which list is visible, which count and colours the claim bar shows, and whether the
     * one-click claim sends receiveUserReward as null or true.
     */
    private var isAnchorTab: Boolean = true
    /**
     * Anchor row last touched by the input or receive listeners, or -1 before any touch. The
     * target-claim and description observers read it and check it against the adapter size before
     * updating that row.
     */
    private var selectedPosition = -1
    /**
     * The first task request starts here; every later reload is triggered by a successful claim in
     * the observers below.
     */
    override fun lazyLoadData() {
        viewModel.getTask()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.oneClickClaimRl.setMargins(0, 0, 0, BarUtils.getStatusBarHeight())
        mBinding.recycler.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@TaskCenterFragment.mAnchorAdapter
            // Item animations are off, so the payload-based notifyItemChanged calls below redraw
            // rows in place.
            itemAnimator = null
        }
        mBinding.recyclerDay.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@TaskCenterFragment.mAdapter
            itemAnimator = null
        }
        // Styles the claim bar for the default anchor tab; both counts are still 0 here.
        updateClaimButton()
        mAdapter.apply {
            onEnergyClick = { }
            // Claims every reward with status 1 in one request, marked as a user reward. For
            // example, statuses [1, 0, 1] with taskIds 5, 6 and 7 send [5, 7]. If nothing is
            // claimable, it opens the route of the first reward with status 0; with statuses [2,
            // 2] nothing happens.
            onTaskClick = { task ->
                if (task.rewards.any { it.status == 1L }) {
                    val targetIds = task.rewards.filter { it.status == 1L }.map { it.taskId }
                    viewModel.taskReceive(targetIds, receiveUserReward = true)
                } else {
                    task.rewards.firstOrNull { it.status == 0L }?.router?.let {
                        RouterUtils.navigate(
                            null,
                            it
                        )
                    }
                }
            }
        }
        mAnchorAdapter.apply {
            onRewardValueClick =  { }
            // Same rule as the daily list, but receiveUserReward is null, which is how anchor
            // claims are told apart in taskReceive.
            onTaskClick = { task ->
                if (task.rewards.any { it.status == 1L }) {
                    val targetIds = task.rewards.filter { it.status == 1L }.map { it.taskId }
                    viewModel.taskReceive(targetIds, receiveUserReward = null)
                } else {
                    task.rewards.firstOrNull { it.status == 0L }?.router?.let {
                        RouterUtils.navigate(
                            null,
                            it
                        )
                    }
                }
            }
            // The explain payload may be a TextWrapper, a JSON string or a map. A string that does
            // not parse is wrapped whole, and any other type gives no dialog. The dialog opens
            // only when text is non-null; the highlight is optional.
            explainClickListener = { position, task ->
                val explainInfo = when (val raw = task.explain) {
                    is TextWrapper -> raw
                    is String -> {
                        JsonUtils.fromJson<TextWrapper>(raw) ?: TextWrapper(raw)
                    }

                    is Map<*, *> -> {
                        JsonUtils.fromJsonValue(raw) as TextWrapper?
                    }

                    else -> null
                }

                explainInfo?.let { explain ->
                    val highlight = explain.highlights?.highlight
                    explain.text?.let { text ->
                        TipsDialog.show(
                            requireContext(),
                            StringUtils.getString(string.task_income_title),
                            text,
                            true,
                            highlight
                        )
                    }
                }
            }
            // Does nothing unless both upload counters are present. At or over the limit (for
            // example, current 3 and limit 3) it shows a toast and stops. Otherwise it opens an
            // editor prefilled with targetText, and the saved text goes to
            // requestUpdateTargetDescription, whose result arrives in targetDescriptionState.
            inputClickListener = inputClickListener@{ position, task ->
                if (task.uploadCurrent != null && task.uploadLimit != null) {
                    if (task.uploadCurrent!!.toInt() >= task.uploadLimit!!.toInt()) {
                        ToastUtils.showToast(StringUtils.getString(string.task_description_max_upload_tips))
                        return@inputClickListener
                    }

                    // Store the current position for later use
                    selectedPosition = position

                    GlobalDialogManager.showCommonEdit(
                        requireContext(),
                        StringUtils.getString(string.dialog_edit_title),
                        task.targetText,
                        StringUtils.getString(string.btn_save)
                    ) { text -> viewModel.requestUpdateTargetDescription(text) }
                }
            }
            // Add receive click listener to the adapter
            receiveClickListener = { position, task ->
                selectedPosition = position
                when (task.status) {
                    // requestTargetTaskRewardClaim takes no arguments, so targetRewardClaimState
                    // finds the row to mark only through the selectedPosition stored above.
                    // Statuses other than 0, 1 and 2 are ignored.
                    1 -> {
                        // Claim status
                        viewModel.requestTargetTaskRewardClaim()
                    }

                    0 -> {
                        // status == 0
                        ToastUtils.showToast(StringUtils.getString(string.toast_task_income_not_completed))
                    }

                    2 -> {
                        // Rewarded
                        ToastUtils.showToast(StringUtils.getString(string.toast_task_income_already_received))
                    }
                }
            }
        }



        // Scroll deltas are passed to the host unchanged.
        mBinding.nested.setOnScrollListener { scrollDy ->
            onScrollChanged?.invoke(scrollDy)
        }

        mBinding.oneClickClaimBtn.setOnSingleClick(500) {
            // Null taskIds asks for every claimable reward in the current tab. receiveUserReward
            // follows the same null/true split as the row clicks of each list.
            if(isAnchorTab)viewModel.taskReceive(taskIds = null, receiveUserReward = null)
            else viewModel.taskReceive(taskIds = null, receiveUserReward = true)
        }
        mBinding.todayRl.setOnClickListener {
            // Switching tabs changes only the visible list and the header images;
            // updateClaimButton then restyles the bar and shows this tab's count.
            isAnchorTab = false
            mBinding.recycler.visibility = View.GONE
            mBinding.dayRecyclerLl.visibility = View.VISIBLE
            mBinding.taskTitleRightImg.setImageResource(R.drawable.task_today_title_half)
            mBinding.taskTitleLeftImg.setImageResource(R.drawable.task_no_selected_left)
            updateClaimButton()
        }
        mBinding.anchorRl.setOnClickListener {
            isAnchorTab = true
            mBinding.recycler.visibility = View.VISIBLE
            mBinding.dayRecyclerLl.visibility = View.GONE
            mBinding.taskTitleRightImg.setImageResource(R.drawable.task_no_selected_right)
            mBinding.taskTitleLeftImg.setImageResource(R.drawable.task_today_achor_half)
            updateClaimButton()
        }

        mBinding.activeView.apply {
            // Active-view claims go to taskActiveReceive, and their result is handled by the
            // taskActiveReceiveState observer.
            onTaskClick =  { isSuccess,doWhat ->
                viewModel.taskActiveReceive(doWhat, isSuccess)
            }
            onRewardSelected = { taskId ->

            }
        }
        viewModel.apply {
            taskListState.observe(this@TaskCenterFragment) { resultState ->
                resultState.parseState({ resp ->
                    mBinding.loginView.setData(resp.dailyTask)
                    // If the response has no daily, active or weekly tasks, the user section is
                    // hidden. The no-user header then shows the anchor list if agency tasks exist,
                    // and hides everything otherwise. In this branch activeView and mAdapter are
                    // not refreshed.
                    if (resp.dailyTask.tasks.isEmpty() && resp.activeTask.tasks.isEmpty()
                        && resp.activeTask.weekTasks.isEmpty()
                    ) {
                        mBinding.tasksUserRl.visibility = View.GONE
                        if (resp.agencyTasks.tasks.isEmpty()) {
                            mBinding.tasksNoUserRl.visibility = View.GONE
                        } else {
                            mBinding.tasksNoUserRl.visibility = View.VISIBLE
                            mBinding.noUserBg.setBackgroundResource(R.drawable.task_title_2)
                            mBinding.tvTaskTitleLeftTitle.setTextColor(Color.WHITE)
                            mBinding.noUserTv.text = StringUtils.getString(string.anchor_task)
                            if (isAnchorTab) {
                                isAnchorTab = true
                                mBinding.recycler.visibility = View.VISIBLE
                                mBinding.dayRecyclerLl.visibility = View.GONE
                            }
                            mAnchorAdapter.setList(buildTaskList(resp))
                        }
                    } else {
                        // If user tasks exist but agency tasks do not, the single header is styled
                        // for daily tasks and the daily tab is forced. Otherwise both tabs are
                        // shown with header images matching isAnchorTab, so a reload keeps the
                        // user's selected tab.
                        if (resp.agencyTasks.tasks.isEmpty()) {
                            mBinding.tasksNoUserRl.visibility = View.VISIBLE
                            mBinding.tasksUserRl.visibility = View.GONE
                            mBinding.noUserBg.setImageResource(R.drawable.task_title_1)
                            mBinding.noUserTv.text = StringUtils.getString(string.daily_tasks)
                            // Forcing the daily tab makes the claim bar show todayClaimableCount
                            // and the one-click claim send receiveUserReward = true.
                            isAnchorTab = false
                            mBinding.recycler.visibility = View.GONE
                            mBinding.dayRecyclerLl.visibility = View.VISIBLE
                        } else {
                            mBinding.tasksUserRl.visibility = View.VISIBLE
                            mBinding.tasksNoUserRl.visibility = View.GONE
                            if (isAnchorTab) {
                                isAnchorTab = true
                                mBinding.recycler.visibility = View.VISIBLE
                                mBinding.dayRecyclerLl.visibility = View.GONE
                                mBinding.taskTitleRightImg.setImageResource(R.drawable.task_no_selected_right)
                                mBinding.taskTitleLeftImg.setImageResource(R.drawable.task_today_achor_half)
                                mBinding.tvTaskTitleLeftTitle.setTextColor(Color.WHITE)
                            } else {
                                mBinding.taskTitleRightImg.setImageResource(R.drawable.task_today_title_half)
                                mBinding.taskTitleLeftImg.setImageResource(R.drawable.task_no_selected_left)
                            }
                            mAnchorAdapter.setList(buildTaskList(resp))
                        }
                        mBinding.activeView.setData(resp.activeTask)
                        mAdapter.setList(resp.userTasks.tasks)
                    }

                    // Counted on every load whichever layout was chosen. Agency tasks whose
                    // rewards have statuses [1, 1] and [0, 1] give 3. The target task row is not
                    // included.
                    anchorClaimableCount =
                        resp.agencyTasks.tasks.sumOf { task -> task.rewards.count { t -> t.status == 1L } }
                    todayClaimableCount =
                        resp.userTasks.tasks.sumOf { task -> task.rewards.count { t -> t.status == 1L } }

                    updateClaimButton()
                    // The claim bar becomes visible only after the first successful load.
                    mBinding.oneClickClaimRl.visibility = View.VISIBLE
                }, {})
            }
            targetRewardClaimState.observe(this@TaskCenterFragment) {
                if (it) {
                    // On success the stored row is set to status 2 and rebound with the
                    // "update_status" payload instead of a full reload. If the position is
                    // invalid, only the toast is shown.
                    if (selectedPosition != -1 && selectedPosition < mAnchorAdapter.data.size) {
                        mAnchorAdapter.getItemOrNull(selectedPosition)?.let { item ->
                            item.status = 2
                            mAnchorAdapter.notifyItemChanged(
                                selectedPosition,
                                bundleOf("update_status" to true)
                            )
                            ToastUtils.showToast(StringUtils.getString(string.toast_task_income_receive_success))
                        }
                    } else {
                        ToastUtils.showToast(StringUtils.getString(string.toast_task_income_receive_success))
                    }
                } else {
                    // For a failed target claim only error code 980006001 gives feedback; any
                    // other failure shows nothing.
                    val errorCode = viewModel.targetRewardClaimErrorCode.value
                    if (errorCode == 980006001) {
                        PublicTipsPopup.show(
                            requireContext(),
                            this@TaskCenterFragment,
                            StringUtils.getString(string.prompt),
                            StringUtils.getString(string.bind_your_google_account),
                            StringUtils.getString(string.go_bind),
                            StringUtils.getString(string.cancel),
                            topCallback = { onTaskClaimed?.invoke(null, null) },
                            bottomCallback = {}
                        )
                    }
                }
            }
            taskReceiveState.observe(this@TaskCenterFragment) { resultState ->
                resultState.parseState({ bean ->
                    viewModel.getTask()
                    // Null taskIds means the one-click claim, which always plays the prize
                    // animation. A row claim plays it for more than 6 rewards, shows the popup for
                    // 1 to 6 (for example, 4), and shows nothing for 0. The list is reloaded first
                    // in every case.
                    if (bean.taskIds == null) {
                        taskPrizeAnimation.setData(bean.data.rewards)
                    } else if (bean.data.rewards.size > 6) {
                        taskPrizeAnimation.setData(bean.data.rewards)
                    } else if (bean.data.rewards.isNotEmpty()) {
                        TaskRewardPopup.showPop(requireContext(), viewModel, bean.data)
                    }
                }, { e ->
                    if (e.errCode == 980006001) {
                        PublicTipsPopup.show(
                            requireContext(),
                            this@TaskCenterFragment,
                            StringUtils.getString(string.prompt),
                            StringUtils.getString(string.bind_your_google_account),
                            StringUtils.getString(string.go_bind),
                            StringUtils.getString(string.cancel),
                            topCallback = {
                                val taskIds = e.ext?.get("taskIds") as? List<Long>
                                val receiveUserReward = e.ext?.get("receiveUserReward") as? Boolean
                                onTaskClaimed?.invoke(taskIds, receiveUserReward)
                            },
                            bottomCallback = {}
                        )
                    } else {
                        // Any other error code shows the server's message as a toast.
                        ToastUtils.showToast(e.errorMsg)
                    }
                })
            }

            taskActiveReceiveState.observe(this@TaskCenterFragment) { resultState ->
                resultState.parseState({ bean ->
                    viewModel.getTask()
                    // Active claims use the same threshold as row claims: the animation for more
                    // than 6 rewards, the popup for 1 to 6, nothing for 0.
                    if (bean.data.rewards.size > 6) {
                        taskPrizeAnimation.setData(bean.data.rewards)
                    } else if (bean.data.rewards.isNotEmpty()) {
                        TaskRewardPopup.showPop(requireContext(), viewModel, bean.data)
                    }
                }, { e ->
                    if (e.errCode == 980006001) {
                        PublicTipsPopup.show(
                            requireContext(),
                            this@TaskCenterFragment,
                            StringUtils.getString(string.prompt),
                            StringUtils.getString(string.bind_your_google_account),
                            StringUtils.getString(string.go_bind),
                            StringUtils.getString(string.cancel),
                            topCallback = {
                                val activeValue = e.ext?.get("activeValue") as? Long
                                val dailyTask = e.ext?.get("dailyTask") as? Boolean
                                onActiveClaimed?.invoke(activeValue, dailyTask)
                            },
                            bottomCallback = {}
                        )
                    } else {
                        ToastUtils.showToast(e.errorMsg)
                    }
                })
            }
            // A saved description is written straight into the row, and uploadCurrent is raised by
            // one so the limit check in inputClickListener stays current without a reload. A null
            // uploadCurrent stays null.
            targetDescriptionState.observe(this@TaskCenterFragment) {
                if (it) {
                    if (selectedPosition != -1 && selectedPosition < mAnchorAdapter.data.size) {
                        mAnchorAdapter.getItemOrNull(selectedPosition)?.let { item ->
                            item.targetText = viewModel.targetDescription.value
                            item.uploadCurrent = item.uploadCurrent?.plus(1)
                            mAnchorAdapter.notifyItemChanged(
                                selectedPosition,
                                bundleOf("update_target_text" to true)
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Construct the task list from UserTaskListV2Resp
     *
     * Logic:
     * 1. If targetTask is not null and its task field is not null:
     *    - Convert the task to UserTask
     *    - Set its progressType to 2
     *    - Add it to the list
     * 2. Add all tasks from agencyTasks
     */
    private fun buildTaskList(resp: UserTaskListV2Resp): List<UserTask> {
        // The target task row comes first and the agency tasks follow. For example, a target task
        // plus 3 agency tasks gives 4 rows, with the agency tasks at positions 1 to 3. If
        // toUserTask returns null, the agency tasks start at position 0.
        val taskList = mutableListOf<UserTask>()

        // Step 1: Process targetTask
        resp.targetTask?.task?.let { targetCenterTask ->
            targetCenterTask.toUserTask()?.apply {
                // Set progressType to 2 for target tasks
                progressType = 2
                taskList.add(this)
            }
        }

        // Step 2: Add all agency tasks
        taskList.addAll(resp.agencyTasks.tasks)

        // Returns a read-only copy, so later changes to taskList cannot reach the adapter.
        return taskList.toList()
    }

    /**
     * Restyles the claim bar for the current tab and shows that tab's claimable count with the
     * number in the tab's colour; it needs the fragment attached because it calls requireContext.
     */
    private fun updateClaimButton() {
        if (isAnchorTab) {
            mBinding.oneClickClaimBtn.setBackgroundResource(R.drawable.shape_task_bg)
            mBinding.oneClickClaimBtn.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            mBinding.oneClickClaimBtn.setBackgroundResource(R.drawable.shape_task_bg_2)
            mBinding.oneClickClaimBtn.setTextColor(ColorUtils.getColor(R.color.color_202028))
        }

        // Each tab shows only its own count, so switching tabs changes the number without
        // reloading.
        val tabClaimableCount = if (isAnchorTab) anchorClaimableCount else todayClaimableCount

        // Create SpannableString for highlighting the number
        val tabClaimableCountText = tabClaimableCount.toString()
        val fullText = String.format(
            StringUtils.getString(string.not_been_claimed, tabClaimableCount.toString()),
            tabClaimableCountText
        )
        val spannableString = SpannableString(fullText)

        // Find the position of the number in the full text
        val numberStartIndex = fullText.indexOf(tabClaimableCountText)
        val numberEndIndex = numberStartIndex + tabClaimableCountText.length

        // Apply color span based on current tab
        val numberColor = if (isAnchorTab) {
            ContextCompat.getColor(requireContext(), R.color.color_893AFF)
        } else {
            ContextCompat.getColor(requireContext(), R.color.color_aaf000)
        }

        spannableString.setSpan(
            ForegroundColorSpan(numberColor),
            numberStartIndex,
            numberEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.oneClickClaimTv.text = spannableString
    }


    companion object{
        const val DEFAULT_INDEX = 0
    }
}
