/*
 * Lets the user set a consent flag with a switch and then stores the choice. The value is cached
 * in AppUtils2.flagCache and saved under "DMA_SELECTED" in the "temp" MMKV store. A DmaEvent
 * carrying the value is then posted and the screen closes. Confirm always stores true. Cancel
 * stores the switch state.
 */
package com.ixleto.live.ui.set

import android.os.Bundle
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityDmaBinding
import com.ixleto.live.resp.event.DmaEvent
import com.ixleto.live.utils.AppUtils2
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import ui.onSingleClick

class DmaActivity : BaseVbActivity<BaseViewModel, ActivityDmaBinding>() {

    override fun TitleBarConfig.configureTitleBar() {
        navigationBarColor = R.color.color_f8f9fa
    }
    private val forceShow by lazy { intent.getBooleanExtra("forceShow", false) } // 是否强制弹出！


    override fun initView(savedInstanceState: Bundle?) {
        // MMKV is read only while the process cache is null. toBooleanStrictOrNull turns a missing
        // value, or any text other than "true" or "false", into null, so the switch keeps its
        // layout default.
        if (AppUtils2.flagCache == null) AppUtils2.flagCache =
            MMKV.mmkvWithID("temp").decodeString("DMA_SELECTED")?.toBooleanStrictOrNull()
        AppUtils2.flagCache?.let { mBinding.switchConsent.isChecked = it }
        mBinding.bvTitle.setOnLeftClientListener { finish() }
        mBinding.tvConfirm.onSingleClick(500) {
            saveConsent(true)
        }
        mBinding.tvCancel.onSingleClick(500) {
            saveConsent(mBinding.switchConsent.isChecked)
        }
    }

    fun saveConsent(prev: Boolean) {
        AppUtils2.flagCache = prev
        // The value is stored as text so that the strict parse above can read it back.
        MMKV.mmkvWithID("temp").encode("DMA_SELECTED", prev.toString())
        EventBus.getDefault().post(DmaEvent(prev))
        finish()
    }

    override fun onBackPressed() {
        // 点击返回键，默认 true
        if (!forceShow) saveConsent(true)
        super.onBackPressed()
    }
}
