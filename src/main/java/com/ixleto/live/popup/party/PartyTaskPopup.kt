/*
 * Shows a bottom sheet listing the user's tasks from a UserTaskListResp, plus a countdown to the
 * tasks' end time when the response has one. onCreate binds the list and starts the countdown.
 * When the countdown finishes, the task list is fetched again and bindTasks runs on the new
 * response, which restarts the timer. A failed fetch dismisses the sheet. The countdown runs in
 * the view model's scope, so onDestroy cancels it.
 */
package com.ixleto.live.popup.party

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.PartyTaskAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.PopupPartyTaskBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UserTaskListResp
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.common.util.DateUtils
import kotlinx.coroutines.Job
import kotlin.math.abs

@SuppressLint("ViewConstructor")
class PartyTaskPopup(
    context: Context,
    private val mViewModel: BaseViewModel,
    private val resp: UserTaskListResp,
) : BottomPopupView(context) {

    private val mAdapter by lazy {
        PartyTaskAdapter()
    }

    lateinit var mBinding: PopupPartyTaskBinding

    override fun getImplLayoutId(): Int = R.layout.popup_party_task

    override fun onCreate() {
        mBinding = PopupPartyTaskBinding.bind(popupImplView)
        mBinding.taskRecycler.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        bindTasks(resp)
        mAdapter.setOnItemChildClickListener(::onItemChildClick)
    }

    /**
     * Holds the running countdown so that a rebind or onDestroy can cancel it; null when no
     * countdown is running.
     */
    private var countdownJob: Job? = null

    override fun onDestroy() {
        super.onDestroy()
        countdownJob?.cancel()
        countdownJob = null
    }

    private fun bindTasks(resp: UserTaskListResp) {
        mAdapter.setList(resp.tasks)
        // A null end time hides the timer. A non-numeric value neither hides the timer nor starts
        // a countdown.
        if (resp.taskEndTime == null) {
            mBinding.tvTime.visibility = View.GONE
        } else {
            resp.taskEndTime?.toLongOrNull()?.let {
                // Cancelling first stops two countdowns from writing tvTime when bindTasks runs
                // again after a reload.
                countdownJob?.cancel()
                val taskEndTime = it
                // abs keeps the duration non-negative whichever side of server time the end falls.
                // For example, an end of 1000 against a server time of 940 gives 60.
                val differSeconds = taskEndTime - CacheUtil.getCurrentServerTime()
                countdownJob = mViewModel.viewModelScope.startCountdown(
                    abs(differSeconds),
                    1000L,
                    onTick = { _, remaining ->
                        mBinding.tvTime.text = DateUtils.minuteSChangeTime(remaining).convertDigits()
                    },
                    action = { remaining ->
                    // Reload the task list once the countdown has run out
                    if (remaining <= 0) {
                        mViewModel.request({
                            NetworkServices.getUserService2().getTaskList(0)
                        }, {
                            // A null response leaves the current list and timer as they are.
                            it?.let(::bindTasks)
                        }, {
                            dismiss()
                        })
                    }
                })
            }
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The position may no longer match an item after setList replaces the data, so a missing
        // item ends the handler.
        val data = mAdapter.getItemOrNull(position) ?: return
        // Completed tasks ignore child clicks.
        if (!data.completed) {
            when (view.id) {
                R.id.go_to_router -> {
                    if (data.router != null) {
                        RouterUtils.navigate(null, data.router ?: return)
                    }
                    // The sheet closes even when the task has no router to navigate to.
                    dismiss()
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
