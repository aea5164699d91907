/*
 * Hosts the recharge screen as two tabs in a ViewPager2: diamonds (RechargeFragment) first and
 * game beans (GameBeansFragment) second, linked to a TabLayout. The starting tab comes from the
 * "page" intent extra. The diamond icon opens the diamond screen differently depending on the
 * current tab. When the activity is destroyed while the diamond tab is showing, it posts a
 * RechargeTodayEvent on the default EventBus.
 */
package com.ixleto.live.ui.recharge

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.ixleto.live.adapter.recharge.RechargeViewPageAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityRechargeBinding
import com.ixleto.live.resp.event.RechargeTodayEvent
import com.ixleto.live.translation.R
import com.ixleto.live.ui.me.TabTextConfigurator
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.RechargeViewModel
import org.greenrobot.eventbus.EventBus
import ui.singleClick
import extras.getExtraOrDefault

class RechargeActivity : BaseVbActivity<RechargeViewModel, ActivityRechargeBinding>() {
    companion object {
        //钻石页
        const val PAGE_INDEX = 0

    }
    /**
     * Reads the "page" extra with 0 as the default, so a missing extra opens the diamond tab.
     * Because it is lazy, the intent is read on first use in initView.
     */
    private val initPage by lazy{
        getExtraOrDefault(0, "page", intent)
    }


    override fun TitleBarConfig.buildImmersionBar() {
        titleView = mBinding.acLlTitle
        statusBarDarkFont = false
        navigationBarDarkIcon = false
        attachImmersionBar {
            transparentNavigationBar()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val tabs = listOf(getString(R.string.recharge_title),getString(R.string.recharge_game_beans))
        // The fragment order must match the tab titles above, and PAGE_INDEX 0 must stay the
        // diamond fragment.
        val adapter = RechargeViewPageAdapter(listOf(RechargeFragment(),GameBeansFragment()), this)
        mBinding.viewpager2.adapter = adapter

        val titleConfigurator = TabTextConfigurator(tabs, 1)
        TabLayoutMediator(mBinding.tab, mBinding.viewpager2, titleConfigurator).attach()
        // Jumps to the initial tab without a scroll animation, after the mediator is attached so
        // the tab strip follows.
        mBinding.viewpager2.setCurrentItem(initPage, false)


        //返回
        mBinding.acIvBack.singleClick(500) {
            finish()
        }

        //钻石数目
        mBinding.acIvDiamond.singleClick(500) {
            // On the diamond tab, the diamond screen opens with no extras. On the game-beans tab,
            // it opens with isGameDetail set to true.
            if (mBinding.viewpager2.currentItem == PAGE_INDEX){
                Router2.builder("/diamond/DiamondActivity").navigation(this)
            }else{
                val router = Router2.builder("/diamond/DiamondActivity")
                router.withBoolean("isGameDetail", true)
                router.context = this
                router.start(null)
            }
        }
    }

    override fun onDestroy() {

        // The event is posted only if the diamond tab is current at destruction, and it is posted
        // before super.onDestroy runs.
        if (mBinding.viewpager2.currentItem == PAGE_INDEX){
           EventBus.getDefault().post(RechargeTodayEvent())
        }

        super.onDestroy()
    }
}
