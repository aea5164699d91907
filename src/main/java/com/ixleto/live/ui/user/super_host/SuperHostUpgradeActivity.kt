/*
 * Shows either a super-host upgrade walkthrough or a downgrade notice, chosen by the "state"
 * extra, and both paths end in a logout. initView first records the state in MMKV under a key that
 * includes the user id. In the upgrade case it sets up a three-page pager that a tap on the
 * placeholder view advances. After the last page, or straight away in the downgrade case, the
 * float view is dismissed and the view model's logout runs. Any superHostState emission calls
 * UserSessionUtils.logout.
 */
package com.ixleto.live.ui.user.super_host

import account.UserSession
import android.os.Bundle
import android.view.View
import com.ixleto.live.adapter.SuperHostUpgradeAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivitySuperHostUpgradeBinding
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.UserSessionUtils
import com.ixleto.live.utils.floatview.FloatViewManager
import com.ixleto.live.viewmodel.SuperHostUpgradeViewModel
import com.tencent.mmkv.MMKV
import ui.onSingleClick

class SuperHostUpgradeActivity : BaseVbActivity<SuperHostUpgradeViewModel, ActivitySuperHostUpgradeBinding>() {

    companion object {}

    override fun TitleBarConfig.buildImmersionBar() {
        titleView = mBinding.vTopPleaseHolder
        noTitleCancelView = false
        nold = false
        attachImmersionBar { transparentStatusBar() }
    }

    private val mAdapter by lazy {
        SuperHostUpgradeAdapter(this@SuperHostUpgradeActivity)
    }

    private val mUpgradeList by lazy {
        listOf(1, 2, 3)
    }

    private val mState by lazy {
        // Defaults to 1 when the "state" extra is missing.
        intent.getIntExtra("state", 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //记录当前用户的升级状态
        MMKV.mmkvWithID("userId").encode("super_host_upgrade_tag${UserSession.getUserId2()}", mState)
        if (CommonUtils2.isUpgradeState(mState)){
            mBinding.widgetDowngrade.visibility = View.GONE
            mBinding.bvpSuperHost.apply {
                // Swiping and autoplay are turned off, so the page changes only through the tap
                // handler and onBackPressed.
                setCanUserScroll(false)
                setAutoPlay(false)
                setAdapter(mAdapter)
                create(mUpgradeList)
            }
        }else{
            mBinding.bvpSuperHost.visibility = View.GONE
        }
        mBinding.viewPleaseHolder.onSingleClick(500) {
            if (CommonUtils2.isUpgradeState(mState)){
                // With three pages, taps move the pager from 0 to 1 to 2. A tap on page 2
                // dismisses the float view and logs out.
                if (mBinding.bvpSuperHost.currentItem < mUpgradeList.size - 1){
                    mBinding.bvpSuperHost.currentItem += 1
                }else{
                    FloatViewManager.dismissFloatView()
                    viewModel.logout()
                }
            }else{
                FloatViewManager.dismissFloatView()
                viewModel.logout()
            }
        }

        viewModel.superHostState.observe(this) {
            UserSessionUtils.logout()
        }
    }

    override fun onBackPressed() {
        // Back moves one page back from page 1 or 2. On page 0 back is ignored, because
        // super.onBackPressed is never called.
        if (mBinding.bvpSuperHost.currentItem in 1..((mUpgradeList.size - 1))){
            mBinding.bvpSuperHost.currentItem -= 1
        }
    }
}
