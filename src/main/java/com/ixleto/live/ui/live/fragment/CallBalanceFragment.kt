/*
 * Runs the waiting screen of a video call that needs a recharge before it can start. It shows both
 * users in the header and a waiting indicator, and opens the recharge popup right away. A true
 * result from the popup sends a compensation start request through the CallAnswerViewModel. The
 * observer of that request either reopens the popup or passes the response to the hosting
 * CallVideoActivity to start the call. A false result, a failed request or the back key closes the
 * call, and a 20 second countdown reports a timeout, all through callback; while callback is null
 * these events do nothing.
 */
package com.ixleto.live.ui.live.fragment

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.FragmentCallBalanceBinding
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.go_resp.CallStartBean
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.activity.CallVideoActivity
import com.ixleto.live.viewmodel.live.CallAnswerViewModel
import app.live.listener.BackPressHandler
import app.live.listener.CallActionListener
import toast.ToastUtils

class CallBalanceFragment :
    BaseVbFragment<CallAnswerViewModel, FragmentCallBalanceBinding>(), BackPressHandler {
    var callback: CallActionListener? = null

    /**
     * When arguments are missing or have no such key, the value is 0.
     */
    val fromType: Int by lazy { arguments?.getInt("fromType") ?: 0 }
    val lastFromType: Int by lazy { arguments?.getInt("lastFromType") ?: 0 }
    /**
     * Resolved on first use in initView, so a fragment created without a "callBean" parcelable
     * fails there with IllegalArgumentException.
     */
    val callBean: CallStartResp by lazy {
        arguments?.getParcelable("callBean")
            ?: throw IllegalArgumentException("callBean is null")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar is made transparent and rlContent is adjusted by the status bar height so
        // the content is not drawn under it.
        immersionBar {
            transparentStatusBar()
            titleBar(mBinding.rlContent)
        }
        ViewUtils.fitStatusBar(mBinding.rlContent, null)
        mBinding.vHeader.bindCallWithUser(
            this@CallBalanceFragment.callBean.call,
            this@CallBalanceFragment.callBean.answer
        )
        mBinding.tvCalling.initView(viewLifecycleOwner)
        mBinding.tvCalling.showWaiting()
        viewModel.compensationLiveData.observe(
            this@CallBalanceFragment,
            { resultState ->
                parseState(resultState, { rs ->
                    val timePackage = rs.call.status
                    // A call status of 420 in the response means the call is not started; the
                    // recharge popup is shown again, with a fresh first-result guard.
                    if (timePackage == 420) {
                        showRechargePopup()
                    } else {
                        this.callback?.let { (it as CallVideoActivity).startCall(rs) }
                    }
                }, {
                    // Any failure of the compensation request shows its message and then ends the
                    // call.
                    ToastUtils.showMessage(it.message)
                    this.callback?.let { (it as CallVideoActivity).closeCall() }
                })
            }
        )
        // A successful follow from the header shows a toast and marks the user as followed;
        // failures are ignored.
        viewModel.followerLiveData.observe(
            this@CallBalanceFragment,
            { resultState ->
                parseState(resultState, {
                    ToastUtils.showStringRes(R.string.follower_succeed)
                    mBinding.vHeader.setUserFollower(true)
                }, {
                })
            }
        )
        mBinding.vHeader.setOnFollowerClickListener(
            CallBindingClickListener(
                this,
                0
            )
        )
        // Waits 20 seconds, ticking every second; only the tick with zero left ends the wait
        // through onCallCheckTimeout.
        viewModel.viewModelScope.startCountdown(
            20000L,
            1000L,
            { },
            { _, timeLeft ->
                if (timeLeft == 0L) {
                    this@CallBalanceFragment.callback?.let { (it as CallVideoActivity).onCallCheckTimeout() }
                }
            }
        )
        showRechargePopup()
    }

    /**
     * Always returns true, so the back press is consumed even when nothing else happens; the call
     * is closed only while the fragment is created and the activity is not finishing.
     */
    override fun onBackPressed() = run {
        if (isCreated && activity?.isFinishing == false) {
            this@CallBalanceFragment.callback?.let { (it as CallVideoActivity).closeCall() }
        }
        true
    }

    fun showRechargePopup() {
        val message: String?
        val showDiscount: Boolean
        // A non-null time package on the call switches the popup to the discount message and shows
        // the amount; otherwise the popup has no message and no amount.
        if (callBean.call.timePackage != null) {
            message = StringUtils.getString(R.string.recharge_success_call_discount)
            showDiscount = true
        } else {
            message = null
            showDiscount = false
        }
        // Only the first result delivered by the popup is handled
        var fromCust: Boolean? = null
        GlobalPopupManager.showRechargePopup(
            requireContext(),
            viewModel,
            message,
            null,
            {
                // The guard is local to this showRechargePopup call, so each popup has its own; a
                // null result leaves it null, so a later true or false is still acted on.
                if (fromCust == null) {
                    fromCust = it as Boolean?
                    if (it == true) {
                        // The request carries the fragment's two from types, the answering user's
                        // id and the caller's userFrom, with 0 when userFrom is null.
                        viewModel.compensationStart(
                            CallStartBean(
                                this.fromType,
                                this.lastFromType,
                                this@CallBalanceFragment.callBean.answer.userId,
                                this@CallBalanceFragment.callBean.call.userFrom ?: 0
                            )
                        )
                    } else if (it == false) {
                        this.callback?.let { (it as CallVideoActivity).closeCall() }
                    }
                }
            },
            isGift = true,
            isShowAmount = showDiscount
        )
    }
}
