/*
 * Shows the user's withdrawal account and amounts, opens the account detail screen, and submits a
 * withdrawal. Each onResume calls lastWithdraw, and its result fills in the rule text and hands
 * the account to showAccountInfo. While the screen is alive, EventBus messages with code 400105
 * replace the shown account and code 400106 clear it. accountInfo and accountInvalid are written
 * by showAccountInfo and the event handler and read by the click handlers. Registration in
 * initViews is paired with unregister in onDestroy, and a successful withdrawV2 opens the success
 * screen and finishes this one.
 */
package com.ixleto.live.ui.me.beans

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityMyWithdrawBinding
import com.ixleto.live.resp.back_resp.WithdrawAccountInfoVo
import com.ixleto.live.translation.R
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.MyBeansViewModel
import com.ixleto.live.viewmodel.getCustomerService
import com.ixleto.live.resp.event.EventMessage
import ui.setOnSingleClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

class MyWithdrawActivity():BaseVbActivity<MyBeansViewModel, ActivityMyWithdrawBinding>() {

    /**
     * The account currently shown. It stays null until a non-null account arrives, and returns to
     * null when code 400106 arrives; it decides whether the detail screen receives WithdrawData.
     */
    private var accountInfo: WithdrawAccountInfoVo?=null
    /**
     * Starts true, so tapping the withdraw button shows the invalid-provider toast until an
     * account with a non-zero status has been shown.
     */
    private var accountInvalid:Boolean = true

    override fun TitleBarConfig.initTitleBar() {
        titleView = binding.bvTitle
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // Content stays hidden until showAccountInfo receives a non-null account.
        setContentVisibility(View.GONE)
        viewModel.lastWithdrawResult.observe(this) {
            resultState ->
            parseState(resultState, {
                lastResp ->
                binding.tvRule.text = lastResp.withdrawRuleDesc
                // A null account leaves the content hidden and keeps any earlier account state.
                showAccountInfo(lastResp.withdrawAccountInfoVo)
            }, {})
        }
        viewModel.withdrawV2Result.observe(this) {
            resultState ->
            parseState(resultState, {
                // The price passed on is the amount of the account that was submitted.
                Router2.builder("/beans/WithdrawSuccessActivity")
                    .putString("price", "${accountInfo?.amount}")
                    .context(this@MyWithdrawActivity)
                    .navigate()
                finish()
            }, {})
        }
        getCustomerService(viewModel) {
            resultState ->
            parseState(resultState, { userCustomerServiceResp ->
                if(CommonUtils2.isEqualToOne(userCustomerServiceResp.display)){
                    binding.bvTitle.setRightResource(com.ixleto.live.R.drawable.ic_kefu)
                    binding.bvTitle.setOnRightClientListener(BeansClickListener(userCustomerServiceResp, 0))
                }
            })
        }


        // Both views open the same detail screen, passing the current account as WithdrawData when
        // one is loaded and no extra otherwise.
        binding.viewAddWithdraw.setOnSingleClick(500) {
            accountInfo?.let {
                Router2.instance.path("/beans/MyWithdrawDetailActivity")
                    .putParcelable("WithdrawData", accountInfo)
                    .context(this)
                    .navigate()
            } ?: kotlin.run {
                Router2.instance.path("/beans/MyWithdrawDetailActivity")
                    .context(this)
                    .navigate()
            }
        }
        binding.csWithdrawDetail.setOnSingleClick(500) {
            accountInfo?.let {
                Router2.instance.path("/beans/MyWithdrawDetailActivity")
                    .putParcelable("WithdrawData", accountInfo)
                    .context(this)
                    .navigate()
            } ?: kotlin.run {
                Router2.instance.path("/beans/MyWithdrawDetailActivity")
                    .context(this)
                    .navigate()
            }
        }
        binding.btnGetMoney.setOnSingleClick(500) {
            // Shows a toast when the account status is 0 or no account has arrived yet. If the
            // flag is false but the account was since cleared, nothing is sent.
            if(accountInvalid){
                ToastUtils.show(getString(R.string.service_provider_is_invalid))
            }else{
                accountInfo?.let { viewModel.withdrawV2(it) }
            }
        }
    }

    private fun showAccountInfo(withdrawAccountInfoVo: WithdrawAccountInfoVo?){
        withdrawAccountInfoVo?.let {
            accountInfo = it
            setContentVisibility(View.VISIBLE)
            binding.tvWithdraw.text = getString(R.string.Withdrawable,it.withdrawAmount)
            binding.tvIncomeNum.text = "${it.gainCoin}"
            binding.tvRewardNum.text = "${it.sendGainCoin}"
            binding.tvOmmission.text = getString(R.string.commission_charge,it.fee)
            binding.tvGetMoney.text = StringUtils.getString(R.string.Get_Money,it.amount)
            binding.groupAdd.visibility = View.GONE
            binding.csWithdrawDetail.visibility =View.VISIBLE
            binding.tvBank.text = it.channelName
            binding.tvFreeCard.text = it.accountNum
            // Status 0 marks the account invalid, shows tvLose and disables the button at 30%
            // alpha.
            if(it.status == 0){
                accountInvalid = true
                binding.tvLose.visibility = View.VISIBLE
                binding.btnGetMoney.alpha = 0.3f
                binding.btnGetMoney.isEnabled = false
            }else{
                accountInvalid = false
                binding.tvLose.visibility = View.GONE
                // The amount string must parse as a positive float to enable the button: "12.5"
                // enables it, while "0" or "abc" disables it.
                it.amount.toFloatOrNull()?.let {
                    if(it <= 0F){
                        binding.btnGetMoney.alpha = 0.3f
                        binding.btnGetMoney.isEnabled = false
                    }else{
                        binding.btnGetMoney.alpha = 1f
                        binding.btnGetMoney.isEnabled = true
                    }
                } ?: run {
                    binding.btnGetMoney.alpha = 0.3f
                    binding.btnGetMoney.isEnabled = false
                }
            }
        }
    }

    private fun setContentVisibility(visibility:Int){
        // These four views are always shown or hidden together.
        binding.spMoney.visibility = visibility
        binding.btnGetMoney.visibility = visibility
        binding.tvAttention.visibility = visibility
        binding.tvRule.visibility = visibility
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        when (event.code) {
            // Account info delivered with the event
            400105 -> {
                // The event data must be a WithdrawAccountInfoVo, or the cast throws
                // ClassCastException.
                showAccountInfo(event.data as WithdrawAccountInfoVo)
            }
            // Account removed
            400106 -> {
                // Returns the screen to the no-account state: content hidden, add group shown,
                // detail row hidden and the button disabled.
                setContentVisibility(View.GONE)
                accountInfo = null
                binding.btnGetMoney.alpha = 0.3f
                binding.btnGetMoney.isEnabled = false
                binding.groupAdd.visibility = View.VISIBLE
                binding.csWithdrawDetail.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, including the first start right after
        // initViews.
        viewModel.lastWithdraw()
    }
}
