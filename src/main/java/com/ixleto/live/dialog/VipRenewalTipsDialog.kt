/*
 * Shows a centered popup with the user's current VIP level, remaining days, the renewal price and
 * the days a renewal grants, and lets them renew. The companion show builds the popup, marks it
 * destroyed on dismiss and shows it. onCreate then binds the layout, fills in the texts and wires
 * the close and renew buttons. Renewing sends a buy request for vip.level through the passed view
 * model. On success it runs buyVipSuccess and closes. On failure it toasts the error, and one
 * specific error code opens the recharge popup first.
 */
package com.ixleto.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.DialogVipRenewalTipsBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.UserPartyBackgroundVipVo
import com.ixleto.live.resp.go_resp.VipBuyRequest
import com.ixleto.live.translation.R.string
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import ui.ViewUtils

/**
 * VIP 续费提示弹窗
 */
@SuppressLint("ViewConstructor")
class VipRenewalTipsDialog(
    context: Context,
    private val vip:UserPartyBackgroundVipVo,
    private val viewModel: BaseViewModel,
    private val buyVipSuccess: () -> Unit,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_renewal_tips
    }
    /**
     * Set only in onCreate, so nothing may read it before the popup has been created.
     */
    private lateinit var mBinding: DialogVipRenewalTipsBinding
    override fun onCreate() {
        mBinding = DialogVipRenewalTipsBinding.bind(this.getPopupImplView())
        // The level is prefixed with "VIP" before formatting, so level 3 fills the resource with
        // "VIP3".
        mBinding.tvVipLevel.text =  StringUtils.getString(string.you_now_vip_level,"VIP"+vip.level)
        mBinding.tvVipTime.text =  StringUtils.getString(string.you_vip_level_have,vip.days.toString())
        mBinding.tvNeedMoney.text =  vip.renewalPrice.toString()
        // The suffix is fixed text with no space, so priceDays 30 shows as "30day".
        mBinding.tvGetDay.text =  vip.priceDays.toString()+"day"
        ViewUtils.setOnSingleClick(mBinding.ivClose, 500){
            dismiss()
        }
        ViewUtils.setOnSingleClick(mBinding.llRenew, 500){
            // The three lambdas are, in order, the network call, the success handler and the
            // failure handler.
            viewModel.request({
                NetworkServices.getUserService2().buyVip(VipBuyRequest(vipLevel = vip.level))
            }, {
                // The caller's callback runs before the popup closes.
                buyVipSuccess()
                dismiss()
            },{
                // 余额不足时打开充值弹窗
                if (it.errCode == 980003200) {
                    GlobalPopupManager.showRechargePopup(context, viewModel, preferredCurrency = true)
                }
                // Every failure shows the toast, including the recharge case.
                ToastUtils.show(it.errorMsg)
            })
        }

    }
    companion object{
        fun show(
            context: Context,
            vip: UserPartyBackgroundVipVo,
            viewModel: BaseViewModel,
            buyVipSuccess: () -> Unit,
        ) {
            val options = PopupInfo()
            options.isDestroyOnDismiss = true
            val popup: BasePopupView = VipRenewalTipsDialog(
                context,
                vip,
                viewModel,
                buyVipSuccess
            )
            popup.popupInfo = options
            popup.show()
        }
    }
}
