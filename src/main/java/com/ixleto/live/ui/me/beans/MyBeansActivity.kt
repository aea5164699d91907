package com.ixleto.live.ui.me.beans

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.adapter.MyBeansBannerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityMyBeansBinding
import com.ixleto.live.dialog.MyBeansWhatDialog
import com.ixleto.live.resp.back_resp.CoinBeansResp
import com.ixleto.live.resp.bean.MyBeansBannerBean
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.MyBeansViewModel
import com.lxj.xpopup.core.PopupInfo
import com.tencent.mmkv.MMKV
import account.UserSession

/**
 * My beans: a banner page with the user's beans (income plus rewards) and, for an agency member,
 * a second page with the agency's beans; each page explains the beans and opens the withdraw
 * screen when withdrawing is allowed. The title's right button opens the beans detail page.
 */
class MyBeansActivity : BaseVbActivity<MyBeansViewModel, ActivityMyBeansBinding>() {

    /** The last beans answer; the detail page and the explanation read it. */
    @JvmField
    var coinBeansResp: CoinBeansResp? = null

    private val bannerAdapter = MyBeansBannerAdapter()

    override fun TitleBarConfig.initTitleBar() {
        titleView = binding.bvTitle
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.bvTitle.setOnLeftClientListener { finish() }
        binding.bvTitle.setOnRightClientListener(BeansClickListener(this, 2))

        bannerAdapter.onWhatClick = { showWhatDialog() }
        bannerAdapter.onWithdrawClick = {
            Router2.builder("/beans/MyWithdrawActivity").start(this)
        }
        binding.myBeansBanner.setAdapter(bannerAdapter)
        binding.myBeansBanner.setCanLoop(false)
        binding.myBeansBanner.setAutoPlay(false)
        // Page 0 is the user's own balance on the orange background, page 1 the agency's on the
        // purple one.
        binding.myBeansBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPageBackground(position)
            }
        })
        showPageBackground(INITIAL_TAB)

        viewModel.myBeans.observe(this) { state ->
            parseState(state, { resp ->
                coinBeansResp = resp
                showBeans(resp)
                // The explanation opens by itself once per user; the dialog records that it was
                // shown.
                val shownKey = "${UserSession.getUserId()}BEANS_IS_SHOW"
                if (MMKV.mmkvWithID("temp").decodeInt(shownKey, 0) != 1) {
                    showWhatDialog()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a withdrawal made meanwhile shows in the balance.
        viewModel.getMyBeans()
    }

    private fun showBeans(resp: CoinBeansResp) {
        val allowWithdraw = resp.allowWithdraw == true
        val pages = mutableListOf<MyBeansBannerBean?>(
            MyBeansBannerBean(resp.sendGainCoin, resp.gainCoin, allowWithdraw)
        )
        val agencyGain = resp.agencyGainCoin
        val agencySend = resp.agencySendGainCoin
        if (agencyGain != null && agencySend != null) {
            pages.add(MyBeansBannerBean(agencySend, agencyGain, allowWithdraw))
        }
        binding.myBeansBanner.create(pages)
    }

    private fun showPageBackground(position: Int) {
        binding.ivMyBeansBack.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.ivMyBeansBackPurple.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    private fun showWhatDialog() {
        val resp = coinBeansResp ?: return
        val dialog = MyBeansWhatDialog(this, resp)
        dialog.popupInfo = PopupInfo()
        dialog.show()
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
