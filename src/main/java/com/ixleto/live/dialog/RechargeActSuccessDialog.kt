/*
 * Shows a centered popup with an amount and a count taken from the constructor arguments. All text
 * is filled in onCreate after the layout is bound to popupImplView, so the binding exists only
 * once super.onCreate has run.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogRechargeActSuccessBinding
import ui.setOnSingleClick

class RechargeActSuccessDialog(
    context: Context,
    private val amount: Long,
    private val dailyRewardsInfoVo: MutableList<*>
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recharge_act_success
    }

    private lateinit var mBinding: DialogRechargeActSuccessBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogRechargeActSuccessBinding.bind(popupImplView)
        // The amount is printed as a plain number with the translated diamond string appended,
        // with no space or grouping added.
        mBinding.shapeTvAllNum.text =
            "$amount" + StringUtils.getString(com.ixleto.live.translation.R.string.diamond_string)
        // Only the list's size is used, as the format argument; the elements are never read, so an
        // empty list shows 0.
        mBinding.shapeTvDetail.text =
            StringUtils.getString(com.ixleto.live.translation.R.string.you_can_still_get, dailyRewardsInfoVo.size)
        // The OK button only dismisses and reports nothing back to the caller.
        mBinding.shapeTvOk.setOnSingleClick(500) {
            dismiss()
        }
        mBinding.shapeTvTitle.text =
            StringUtils.getString(com.ixleto.live.translation.R.string.congratulations_for_you)
    }
}
