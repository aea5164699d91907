/*
 * Shows a three-page pager of rich, charm and game level fragments with custom tab labels. The
 * first two fragments report level changes back through updateBackgroundForLevel, which sets the
 * screen background from the level and keeps maxLevel. The help button passes that maxLevel on to
 * the detail screen. The game page sets a fixed black background instead.
 */
package com.ixleto.live.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.ixleto.live.R as AppR
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityRichCharmBinding
import com.ixleto.live.resp.back_resp.UserRichCharmConfigVo
import com.ixleto.live.translation.R
import com.ixleto.live.utils.ColorParser
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.me.RichCharmViewModel

import ui.setOnSingleClick

class RichCharmActivity : BaseVbActivity<RichCharmViewModel, ActivityRichCharmBinding>() {

    /**
     * The starting tab comes from the "page" extra and falls back to DEFAULT_PAGE_INDEX.
     */
    private val page by lazy {
        intent.getIntExtra("page", DEFAULT_PAGE_INDEX)
    }

    /**
     * gameType defaults to -1 when the extra is absent. It is only handed to the game fragment
     * when page is 2.
     */
    private val gameType by lazy {
        intent.getIntExtra("gameType", -1)
    }

    /**
     * Both rich and charm use the same fragment class, told apart by the "type" argument. Each
     * sends its selected level config to updateBackgroundForLevel.
     */
    private val meRichFragment by lazy {
        MeRichCharmFragment().apply {
            arguments = bundleOf("type" to "rich")
            levelSelectListener = { newConfig ->
                updateBackgroundForLevel(this@RichCharmActivity, newConfig)
            }
        }
    }

    private val meCharmFragment by lazy {
        MeRichCharmFragment().apply {
            arguments = bundleOf("type" to "charm")
            levelSelectListener = { newConfig ->
                updateBackgroundForLevel(this@RichCharmActivity, newConfig)
            }
        }
    }

    private val meGameFragment by lazy {
        MeGameFragment()
    }

    /**
     * maxLevel holds the last level reported while the rich or charm page was showing. It is 0
     * until the first report.
     */
    private var maxLevel:Long = 0

    override fun TitleBarConfig.buildImmersionBar() {
        view = mBinding.llTab
        immersive = false
        statusBarDarkFont = false
        attachImmersionBar {
            transparentStatusBar()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        val fragmentList = arrayListOf(meRichFragment, meCharmFragment, meGameFragment)
        val adapter = ViewPagerAdapter(fragmentList, this)
        mBinding.vp2.adapter = adapter
        val tabList = arrayListOf<String>(getString(R.string.me_rich), getString(R.string.me_charm), getString(R.string.game_level))
        // The tab titles come from tabList in page order, so tabList must stay in step with
        // fragmentList.
        TabLayoutMediator(mBinding.tab, mBinding.vp2) { tab, position ->
            val customView = LayoutInflater.from(this).inflate(AppR.layout.tab_item_layout, null)
            val textView = customView.findViewById<TextView>(AppR.id.tab_text)
            textView.text = tabList[position] // 设置标题

            // 将自定义视图设置为 Tab 的自定义视图
            tab.customView = customView
        }.attach()

        mBinding.ivBack.setOnSingleClick { finish() }

        mBinding.vp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    // The apply receiver is not used here. The block only asks the current
                    // fragment to report its selected level again, so the background can follow
                    // the page.
                    0 -> DEFAULT_PAGE_INDEX.apply {
                        meRichFragment.notifySelectedLevel()
                    }
                    1 -> DEFAULT_PAGE_INDEX.apply {
                        meCharmFragment.notifySelectedLevel()
                    }
                    else -> {
                        // The game page gets a fixed black background, which
                        // updateBackgroundForLevel will not overwrite while this page is current.
                        mBinding.root.setBackgroundResource(AppR.drawable.back_black)
                    }
                }

                // The selected tab is shown in white and every other tab in the 80ffffff color.
                for (i in 0 until mBinding.tab.tabCount) {
                    val tab = mBinding.tab.getTabAt(i)
                    val customView = tab?.customView
                    val cus = customView as TextView
                    if (position == i) {
                        cus.setTextColor(ContextCompat.getColor(this@RichCharmActivity,AppR.color.white))

                    } else {
                        cus.setTextColor(ContextCompat.getColor(this@RichCharmActivity,CommonR.color.color_80ffffff))
                    }
                }
            }

        })
        // Passing false jumps straight to the starting page without a scroll animation.
        mBinding.vp2.setCurrentItem(page, false)
        if (page == 2) {
            meGameFragment.arguments = bundleOf("gameType" to gameType)
        }
        mBinding.ivWhat.setOnSingleClick {
            // The detail screen receives the maxLevel that was current when the button was tapped.
            val router = Router2.builder("/me/RichCharmDetailActivity")
            router.putLong(maxLevel, "maxLevel")
            router.context = this@RichCharmActivity
            router.navigate(null)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_PAGE_INDEX: Int = 0

        /**
         * Updates are ignored unless page 0 or 1 is current, so a late report from a rich or charm
         * fragment cannot replace the game page's background. For example, a report while page 2
         * is showing changes nothing, not even maxLevel.
         */
        fun updateBackgroundForLevel(activity: RichCharmActivity, newConfig: UserRichCharmConfigVo) {
            val currentIndex = activity.mBinding.vp2.currentItem
            if (currentIndex != 0 && currentIndex != 1) {
                return
            }
            activity.maxLevel = newConfig.maxLevel
            activity.mBinding.root.setBackgroundResource(ColorParser.getRichCharmBackground(activity.maxLevel))
        }
    }
}
