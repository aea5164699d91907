/*
 * Builds the shopping tab's pager in initTitle from primary page 7 of the landing-page cache;
 * secondary page 75 is the only id that becomes a page, the mall, flagged as shown from home. The
 * backpack red dot follows the view model's backpack LiveData. That LiveData is observed once in
 * initView and reloaded by loadBackpack, both in onResume and whenever the tab is shown again.
 * Reselecting the tab, directly or through refreshCurrent, jumps the pager back to DEFAULT_INDEX
 * without animation.
 */
package com.ixleto.live.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.tabs.StaticTabTitle
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.cacha.LandingPageCache
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentMainShoppingBinding
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.translation.R
import com.ixleto.live.ui.backpack.fragment.ShoppingMallFragment
import com.ixleto.live.ui.main.listener.RefreshListener
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.home.HomeGameViewModel
import ui.onSingleClick

/**
 * The shopping tab (primary page 7): the shop pages of the landing page data (75 = the mall) over
 * a pager, with a button to the backpack that shows a red dot while the backpack has new items.
 */
class MainShoppingFragment : AbstractPageFragment<HomeGameViewModel, FragmentMainShoppingBinding>(),
    RefreshListener {

    companion object {
        /**
         * Pager index that reselecting returns to: the first page built by initTitle.
         */
        const val DEFAULT_INDEX = 0
    }

    val fragments = arrayListOf<Fragment>()
    val titles = arrayListOf<StaticTabTitle>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initStatusBar()
        // The dot is shown only for a true value, so false or null hide it.
        viewModel.backpack.observe(this) { state ->
            state.parseState({
                mBinding.backpackRed.visibility = if (it == true) View.VISIBLE else View.GONE
            })
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        mBinding.tab.setOnTabSelectListener(TabPageCallback(this, 1))
        // Navigation to the backpack runs inside the callback passed to showCompletePopupDefault,
        // not directly on the click.
        mBinding.ivGoBack.onSingleClick(500) {
            GlobalPopupManager.showCompletePopupDefault(requireContext()) {
                Router2.builder("/backpack/BackpackActivity")
                    .putInt(0, "index")
                    .context(requireActivity())
                    .navigate(null)
            }
        }
    }

    /** The shopping tab was tapped again: the mall goes back to its first page. */
    fun onReselected() {
        // Before the view exists there is no pager to move, so the call is ignored.
        if (!isCreated) return
        mBinding.pager.setCurrentItem(DEFAULT_INDEX, false)
    }

    override fun refreshCurrent() = onReselected()

    override fun onResume() {
        super.onResume()
        viewModel.loadBackpack()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initStatusBar()
            // Reloaded here as well as in onResume, because a fragment shown again by a hide/show
            // switch does not go through onResume.
            viewModel.loadBackpack()
        }
    }

    override fun initTitle() {
        fragments.clear()
        titles.clear()
        // Ids other than 75 are ignored. A missing primary page or page list leaves the pager
        // empty.
        LandingPageCache.findPrimaryPage(7)?.secondaryPages?.forEach {
            when (it) {
                75 -> {
                    titles.add(StaticTabTitle(StringUtils.getString(R.string.shopping_mall)))
                    fragments.add(ShoppingMallFragment().apply {
                        arguments = bundleOf("isHome" to true)
                    })
                }
                else -> {}
            }
        }
        mBinding.pager.adapter = ViewPagerAdapter(this, fragments)
        // coerceAtLeast(1) keeps the limit valid for ViewPager2, which rejects 0 when no page was
        // built.
        mBinding.pager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        mBinding.tab.setViewPage(mBinding.pager)
        mBinding.tab.setTabsWithScroll(titles, mBinding.svScroll)
    }

    private fun initStatusBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            titleBar(mBinding.llTab)
            navigationBarDarkIcon(true)
            transparentNavigationBar()
            init()
        }
    }
}
