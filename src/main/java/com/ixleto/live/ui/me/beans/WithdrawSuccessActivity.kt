/*
 * Shows the expected withdrawal amount passed in the "price" extra, inside a localized message,
 * and closes when the confirm button is tapped.
 */
package com.ixleto.live.ui.me.beans

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityWithdrawSuccessBinding
import com.ixleto.live.translation.R
import com.ixleto.live.viewmodel.MyBeansViewModel
import ui.ViewUtils

class WithdrawSuccessActivity : BaseVbActivity<MyBeansViewModel, ActivityWithdrawSuccessBinding>() {

    /**
     * Read lazily on first use; null when the extra is missing.
     */
    private val price by lazy {
        intent.getStringExtra("price")
    }


    override fun TitleBarConfig.setTitleBar() {
        val bvTitle = mBinding.bvTitle
        titleBar = bvTitle
    }

    override fun initView(bundle: Bundle?) {
        // The price is inserted into the expected_withdrawal_amount format string.
        mBinding.tvPrice.text = StringUtils.getString(R.string.expected_withdrawal_amount, price)
        // Repeated taps within 500 ms are ignored.
        ViewUtils.setOnSingleClick(mBinding.tvSure, 500, {
            finish()
        })
    }
}
