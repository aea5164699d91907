/*
 * Shows a ranking screen as a ViewPager2 of charm and wealth rank fragments, linked to a TabLayout
 * by TabLayoutMediator. A game rank fragment is added as a third page only when
 * UserSession.isBanned and UserSession.hasHighSafeLevel are both true. The "page" and "rankType"
 * intent extras are read lazily: rankType goes into every fragment's arguments, and page picks the
 * starting tab. Each fragment reports its own inner tab through onTabSelected, which swaps the
 * root background. A page-change callback recolours the TextView tab titles that the mediator's
 * strategy creates.
 */
package com.ixleto.live.ui.main.activity

import account.UserSession
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ixleto.live.R as AppR
import com.ixleto.live.common.R
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityUserRankBinding
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.main.fragment.CharmFragment
import com.ixleto.live.ui.main.fragment.GameRankFragment
import com.ixleto.live.ui.main.fragment.WealthFragment
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.login.UserRankViewModel
import extras.getExtraOrDefault
import ui.setOnSingleClick

class UserRankActivity : BaseVbActivity<UserRankViewModel, ActivityUserRankBinding>() {


    companion object {
        const val DEFAULT_PAGE = 0
    }
    /**
     * Starting page from the "page" extra, or 0 when it is absent; it is applied only if it
     * indexes an existing fragment.
     */
    private val mInitPage by lazy {
        getExtraOrDefault(0, "page", intent)
    }
    /**
     * Value of the "rankType" extra, or 0 when it is absent; each rank fragment receives it
     * unchanged as its "rankType" argument.
     */
    private val mRankType by lazy {
        getExtraOrDefault(0, "rankType", intent)
    }
    /**
     * Colours the bar area behind llTab with color_0f112a and keeps a light status-bar font,
     * without going full screen.
     */
    override fun TitleBarConfig.configureImmersionBar() {
        barView = mBinding.llTab
        isDarkFont = false
        colorRes = R.color.color_0f112a
        isFullScreen = false
    }

    override fun initView(savedInstanceState: Bundle?) {

        val listFragments = mutableListOf<Fragment>()
        listFragments.add(CharmFragment().apply {
            // Inner tab 0 of a fragment gives the root the bg_bangdan background, and any other
            // inner tab gives bg_month_list; each fragment repeats the same mapping.
            onTabSelected = { position->
                if (position == 0) {
                    this@UserRankActivity.mBinding.root.setBackgroundResource(AppR.drawable.bg_bangdan)
                }else{
                    this@UserRankActivity.mBinding.root.setBackgroundResource(AppR.drawable.bg_month_list)
                }
            }
            arguments = bundleOf("rankType" to mRankType)
        })
        listFragments.add(WealthFragment().apply {
            onTabSelected = { position->
                if (position == 0) {
                    this@UserRankActivity.mBinding.root.setBackgroundResource(AppR.drawable.bg_bangdan)
                }else{
                    this@UserRankActivity.mBinding.root.setBackgroundResource(AppR.drawable.bg_month_list)
                }
            }
            arguments = bundleOf("rankType" to mRankType)
        })

        // Both session flags must be true, so the pager holds either two or three pages.
        if (UserSession.isBanned && UserSession.hasHighSafeLevel){
            listFragments.add(GameRankFragment().apply {
                onTabSelected = { position->
                    if (position == 0) {
                        this@UserRankActivity.mBinding.root.setBackgroundResource(AppR.drawable.bg_bangdan)
                    }else{
                        this@UserRankActivity.mBinding.root.setBackgroundResource(AppR.drawable.bg_month_list)
                    }
                }
                arguments = bundleOf("rankType" to mRankType)
            })
        }

        mBinding.vp2.adapter = ViewPagerAdapter(listFragments, this@UserRankActivity)

        // Three titles are always listed. With two pages the mediator creates only two tabs, so
        // index 2 is never read.
        val list = listOf(
            getString(TranslationR.string.charm), getString(TranslationR.string.wealth), getString(TranslationR.string.game_rank)
        )

        TabLayoutMediator(
            mBinding.tab,
            mBinding.vp2,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.customView = TextView(this@UserRankActivity).apply {
                    text = list[position]
                }
            }
        ).attach()

        mBinding.ivBack.setOnSingleClick(500) {
            finish()
        }
        mBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The selected tab's title turns white and every other title turns color_80ffffff.
                // For example, selecting page 1 of 3 whitens tab 1 and dims tabs 0 and 2.
                for (i in 0 until mBinding.tab.tabCount) {
                    val tabView = mBinding.tab.getTabAt(i)?.customView as TextView
                    if (position == i) {
                        tabView.setTextColor(ContextCompat.getColor(this@UserRankActivity,AppR.color.white))
                    } else {
                        tabView.setTextColor(ContextCompat.getColor(this@UserRankActivity,R.color.color_80ffffff))
                    }
                }
            }
        })
        // Ignores an out-of-range page extra: with two pages, page 2 fails the check and the pager
        // stays on page 0. Passing false jumps straight to the page without scrolling.
        if (listFragments.size-1 >= mInitPage) {
            mBinding.vp2.setCurrentItem(mInitPage , false)
        }

        // Opens the rank rules screen through the "/user/RankRuleActivity" route.
        mBinding.ivRankRule.setOnSingleClick(500) {
            Router2.start(Router2.builder("/user/RankRuleActivity"), this)

        }
    }



}
