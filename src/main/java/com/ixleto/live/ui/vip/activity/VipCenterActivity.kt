/*
 * Shows a two-tab VIP screen in a ViewPager2. Tab 0 is VipCenterMainFragment and tab 1 is
 * VipCenterOwnMainFragment, and both get the intent's "level" and "roomId". The start tab comes
 * from the "page" extra, or else from the user's VIP level. One viewModel.getVipCenter() result is
 * passed to both fragments through setData. Each fragment can switch the pager to the other tab
 * and hand it a position, so the two tabs stay in step.
 */
package com.ixleto.live.ui.vip.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.tabs.StaticTabTitle
import account.AccountSession
import com.blankj.utilcode.util.StringUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityVipCenterBinding
import com.ixleto.live.popup.PopupNavigationClickListener
import com.ixleto.live.ui.party.music.ClickDispatcher
import com.ixleto.live.ui.vip.fragment.VipCenterMainFragment
import com.ixleto.live.ui.vip.fragment.VipCenterOwnMainFragment
import com.ixleto.live.viewmodel.VipCenterViewModel

class VipCenterActivity : BaseVbActivity<VipCenterViewModel, ActivityVipCenterBinding>() {
    /**
     * Index of the shown tab: 0 is the main fragment and 1 is the own fragment. It is kept in step
     * with the pager only through setCurrentPage.
     */
    private var currentPage = DEFAULT_PAGE
    private lateinit var pagerAdapter: ViewPagerAdapter
    /**
     * -1 means the extra was absent. The lazy read happens on first use in initView, when the
     * intent is available.
     */
    private val pageArg by lazy { intent.getIntExtra("page", -1) }
    private val levelArg by lazy { intent.getIntExtra("level", -1) }
    private val roomIdArg by lazy { intent.getStringExtra("roomId") }

    private val fragments: ArrayList<Fragment> = arrayListOf()
    private val tabs: ArrayList<StaticTabTitle> = arrayListOf()

    private val mainFragment: VipCenterMainFragment by lazy {
        VipCenterMainFragment().apply {
            arguments = bundleOf(
                "level" to levelArg,
                "roomId" to roomIdArg
            )
            onLevelClick = {
                this@VipCenterActivity.viewModel.getVipCenter()
            }
            // Selecting an entry here jumps to tab 1 with a smooth scroll. The same position is
            // then passed on, so the own fragment shows the matching item.
            onPageChanged = { position ->
                currentPage = 1
                setCurrentPage(currentPage, true)
                ownFragment.setPosition(position)
            }
        }
    }

    private val ownFragment: VipCenterOwnMainFragment by lazy {
        VipCenterOwnMainFragment().apply {
            arguments = bundleOf(
                "level" to levelArg,
                "roomId" to roomIdArg
            )
            onVipChanged = {
                this@VipCenterActivity.viewModel.getVipCenter()
            }
            // Mirrors mainFragment.onPageChanged in the other direction: it goes back to tab 0 and
            // moves the main fragment to the same position.
            onPositionChanged = { position ->
                currentPage = 0
                setCurrentPage(currentPage, true)
                mainFragment.setPosition(position)
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun TitleBarConfig.buildImmersionBar() {
        titleView = binding.titleRl
        statusBarDarkFont = false
        attachImmersionBar {
            fitsSystemWindows(false)
            transparentStatusBar()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Example: with "page"=0, tab 0 opens even for a VIP user. With no extra and vipLevel 3,
        // tab 1 opens. With a null profile, vipLevel counts as 0 and tab 0 stays.
        if (pageArg != -1) {
            currentPage = pageArg
        } else {
            // No page requested: VIP members start on their own VIP page
            if ((AccountSession.getUser().profile?.vipLevel ?: 0L) > 0L) {
                currentPage = 1
            }
        }

        // Fragments and tab titles are added in the same order, so index i of each list names the
        // same page. This must happen before setCurrentPage, whose bounds check reads
        // fragments.size.
        fragments.add(mainFragment)
        tabs.add(StaticTabTitle(StringUtils.getString(com.ixleto.live.translation.R.string.vip_center)))
        fragments.add(ownFragment)
        tabs.add(StaticTabTitle(StringUtils.getString(com.ixleto.live.translation.R.string.my_vip)))
        pagerAdapter = ViewPagerAdapter(fragments, this)
        binding.viewpager2.adapter = pagerAdapter
        // A limit equal to the page count (2) keeps both fragments alive, so neither tab is
        // rebuilt when the user switches.
        binding.viewpager2.offscreenPageLimit = fragments.size
        binding.tab.setViewPage(binding.viewpager2)
        binding.tab.setTabs(tabs)
        // The first selection jumps without animation.
        setCurrentPage(currentPage, false)
        binding.customerImg.setOnClickListener(PopupNavigationClickListener(7))
        binding.whatImg.setOnClickListener(PopupNavigationClickListener(8))

        binding.closeImg.setOnClickListener(ClickDispatcher(this, 4))

        // The observer is registered before the request below is made. One successful result feeds
        // both tabs; errors are ignored.
        viewModel.vipCenterState.observe(this) {
            it.parseState(onSuccess = { result ->
                result.run {
                    mainFragment.setData(this)
                    ownFragment.setData(this)
                }
            }, onError = {
                })
        }

        viewModel.getVipCenter()

        val language = MultiLanguages.getAppLanguage().language
        // Matches a bare "ar" or any tag starting with "ar_". For those, the close icon is
        // mirrored horizontally to suit right-to-left layout.
        val isRTL = language == "ar" || language.startsWith("ar_")
        if (isRTL) {
            binding.closeImg.scaleX = -1f
        }
    }

    fun setCurrentPage(page: Int, smoothScroll: Boolean) {
        // Out-of-range requests, such as -1 or 2 with two pages, are dropped. The pager and tab
        // selection stay where they were.
        if (page < 0 || page >= fragments.size) {
            return
        }
        currentPage = page
        binding.viewpager2.setCurrentItem(currentPage, smoothScroll)
        binding.tab.selectTab(currentPage)
    }
}
