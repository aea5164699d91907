/*
 * Shows a waiting screen during a call check and reports its outcome to whatever listener is set
 * as host. initView binds the call and answerer from the required callBean argument and wires the
 * follow button to the view model. It then starts a 20-second countdown and posts an in-progress
 * notice once the view is ready. Back presses are always consumed and forwarded to the host. host,
 * callHelper and onFinish are set from outside, and the action classes read callHelper and
 * onFinish.
 */
package com.ixleto.live.ui.live.fragment

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.live.listener.BackPressHandler
import app.live.listener.CallActionListener
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.FragmentCallBalanceBinding
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.activity.CallCheckCallback
import com.ixleto.live.viewmodel.live.CallAnswerViewModel
import toast.ToastUtils

class CallCheckFragment :
    BaseVbFragment<CallAnswerViewModel, FragmentCallBalanceBinding>(),
    BackPressHandler {

    var host: CallActionListener? = null
    var callHelper: CallCheckCallback? = null
    var onFinish: (() -> Unit)? = null

    /**
     * 缓存从来源传递过来的类型
     */
    val mFromType by lazy {
        // getInt returns 0 for a missing key when arguments exist, so the fallback only matters
        // when there are no arguments at all.
        arguments?.getInt("fromType") ?: DEFAULT_FROM_TYPE
    }

    val mLastFromType by lazy {
        arguments?.getInt("lastFromType") ?: DEFAULT_FROM_TYPE
    }

    val mCallBean: CallStartResp by lazy {
        // Resolved on first access, which initView triggers at once, so a fragment created without
        // callBean fails as soon as its view is set up.
        arguments?.getParcelable<CallStartResp?>("callBean")
            ?: throw IllegalArgumentException("callBean is null")
    }

    companion object {
        const val DEFAULT_FROM_TYPE = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Immersive status bar above the content
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            titleBar(mBinding.rlContent)
            init()
        }
        ViewUtils.fitStatusBar(mBinding.rlContent, null)

        mBinding.vHeader.bindCallWithUser(mCallBean.call, mCallBean.answer)
        mBinding.tvCalling.apply {
            initView(viewLifecycleOwner)
            showWaiting()
        }
        // On success, it shows a toast and marks the header as followed; a failure leaves the
        // header unchanged.
        viewModel.followerLiveData.observe(this) { resultState ->
            parseState(resultState, onSuccess = {
                ToastUtils.show(R.string.follower_succeed)
                mBinding.vHeader.setUserFollower(true)
            }, onError = {
                // Errors are ignored here
            })
        }

        mBinding.vHeader.setOnFollowerClickListener {
            viewModel.addFollower(mCallBean.answer.userId)
        }

        // Counts down 20 seconds in 1-second steps; the host is notified when it reaches zero
        viewModel.viewModelScope.startCountdown(
            20 * 1000L,
            1000L,
            {

            },
        ) { _, remaining ->
            if (remaining == 0L) {
                // Earlier ticks do nothing, and if host is null at the last tick, the timeout goes
                // unreported.
                host?.let {
                    it.onCallCheckTimeout()
                }
            }
        }
        // Posted to the root view's queue, so the host is told only after the current frame's work
        // has run.
        mBinding.root.post {
            host?.let {
                it.onCallInProgress()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // 一直拦截后退事件
        if (isCreated() && activity?.isFinishing == false) {
            host?.let {
                it.onCallCheckBack()
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
