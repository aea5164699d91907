/*
 * Hosts a two-page ViewPager2 whose first page is a backpack fragment and whose second is a
 * shopping mall fragment, with a tab bar and the pager kept on the same position. The starting
 * page and the filter values handed to both fragments come lazily from intent extras. Each
 * fragment gets this activity as its callback, so a child can jump to the other page
 * (showShoppingItem, goMyDecoration) or ask for its lists to be reloaded (refreshList). initView
 * must fill the title and fragment lists before the adapter is built, because their positions pair
 * tab, title and page.
 */
package com.ixleto.live.ui.backpack

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.tabs.StaticTabTitle
import com.ixleto.live.ui.backpack.fragment.BackpackTimeListener
import ui.callback.ShoppingCallback
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityBackpackBinding
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.translation.R
import com.ixleto.live.ui.backpack.fragment.BackpackFragment
import com.ixleto.live.ui.backpack.fragment.BackpackMainFragment
import com.ixleto.live.ui.backpack.fragment.BackpackNumberFragment
import com.ixleto.live.ui.backpack.fragment.BackpackToolFragment
import com.ixleto.live.ui.backpack.fragment.CommodityFragment
import com.ixleto.live.ui.backpack.fragment.ShoppingMallFragment
import com.ixleto.live.utils.route.Router2
import ui.setOnSingleClick

class BackpackActivity : BaseVbActivity<BaseViewModel, ActivityBackpackBinding>(),
    BackpackTimeListener, ShoppingCallback {


    /**
     * Falls back to -1 when the extra is absent. The value is forwarded to both fragments as their
     * "decorationType" argument.
     */
    private val decorationType: Long by lazy {
        intent.getLongExtra("decorationType", -1L)
    }

    /**
     * Starting page position. Because of the order in initView, 0 is the backpack and 1 is the
     * mall.
     */
    private val index: Int by lazy {
        intent.getIntExtra("index", 0)
    }

    private val objectType: Int by lazy {
        intent.getIntExtra("objectType", 0)
    }

    private lateinit var pagerAdapter: ViewPagerAdapter
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<StaticTabTitle>()

    /**
     * Lazy, so the same instance is placed in the pager list and later reached by the callbacks
     * below. The listener points back here so the fragment can drive page switches and reloads.
     */
    private val backpackFragment by lazy {
        BackpackMainFragment().apply {
            arguments = bundleOf(
                "decorationType" to decorationType,
                "objectType" to objectType
            )
            listener = this@BackpackActivity
        }
    }

    private val shoppingMallFragment by lazy {
        ShoppingMallFragment().apply {
            arguments = bundleOf(
                "decorationType" to decorationType
            )
            mShoppingCallback = this@BackpackActivity
        }
    }

    override fun TitleBarConfig.buildImmersionBar() {
        titleView = mBinding.titleCl
        attachImmersionBar {
            transparentStatusBar()
        }
    }

    /**
     * Titles and fragments are added in matching order, so each list index names the same tab and
     * page.
     */
    override fun initView(savedInstanceState: Bundle?) {
        titles.add(StaticTabTitle(StringUtils.getString(R.string.backpack)))
        fragments.add(backpackFragment)

        titles.add(StaticTabTitle(StringUtils.getString(R.string.shopping_mall)))
        fragments.add(shoppingMallFragment)


        mBinding.tab.setOnTabSelectListener { position ->
            mBinding.pager.currentItem = position
        }
        // Calls onHiddenChanged(true) on every fragment except the selected one, and
        // onHiddenChanged(false) on that one. This lets pages react to being shown or hidden
        // inside the pager. The details icon shows only on page 0.
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.detailsImg.isVisible = position == 0
                fragments.forEachIndexed { index, fragment ->
                    fragment.onHiddenChanged(index != position)
                }
            }
        })
        pagerAdapter = ViewPagerAdapter(fragments, this)
        mBinding.pager.adapter = pagerAdapter
        // With two pages, a limit of 1 keeps both fragments alive while either one is shown.
        mBinding.pager.offscreenPageLimit = 1
        mBinding.tab.setViewPage(mBinding.pager)
        mBinding.tab.setTabs(titles)

        // Tab and pager are both set to the start index, and the details icon is set to match it
        // directly.
        mBinding.tab.selectTab(index)
        mBinding.pager.currentItem = index
        mBinding.detailsImg.isVisible = index == 0
        mBinding.closeImg.setOnSingleClick(500) {
            finish()
        }
        mBinding.detailsImg.setOnSingleClick(500) {
            Router2.start(Router2.builder("/backpack/BackpackDetailsActivity"), this)

        }
        // Mirrors the close icon horizontally in right-to-left layouts.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            mBinding.closeImg.scaleX = -1f
        }
    }

    /**
     * An id of 11 opens the VIP center route instead of switching to the mall.
     */
    override fun showShoppingItem(id: Long) {
        if (id == 11L) {
            Router2.start(Router2.builder("/vip/VipCenterActivity"), this)
            return
        }
        mBinding.tab.selectTab(1)
        mBinding.pager.currentItem = 1
        // Looks for the mall subpage whose CommodityFragment type equals id. If none matches, the
        // mall stays on its current subpage.
        val indexOf = shoppingMallFragment.fragments.indexOfFirst {
            it is CommodityFragment && it.type == id
        }
        if (indexOf != -1) {
            shoppingMallFragment.mBinding.inContent.viewpager2.currentItem = indexOf
            shoppingMallFragment.mBinding.inContent.tab.selectTab(indexOf)
        }
    }

    override fun goMyDecoration(id: Long) {
        mBinding.tab.selectTab(0)
        mBinding.pager.currentItem = 0

        // A tabTypes index is also the subpage index. For example, with tabTypes [3, 5] and id 5,
        // subpage 1 is selected.
        val indexOf = backpackFragment.tabTypes.indexOfFirst { it == id }
        if (indexOf != -1) {
            backpackFragment.mBinding.inContent.viewpager2.currentItem = indexOf
            backpackFragment.mBinding.inContent.tab.selectTab(indexOf)
        }
        mBinding.detailsImg.isVisible = true
    }

    fun onDecorationResp(resp: UserBackpackDecorationResp) {

    }

    /**
     * Each kind of backpack subpage reloads under its own rule. A BackpackFragment decides for
     * itself via refreshIfSelected. A number fragment reloads only when it is created and its
     * mType equals id. A tool fragment reloads consumables whenever it is created, whatever the
     * id. The combined "new" state is reloaded afterwards in every case.
     */
    override fun refreshList(id: Long) {
        backpackFragment.tabFragments.forEach { fragment ->
            if (fragment is BackpackFragment) {
                fragment.refreshIfSelected(id)
            }
            if (fragment is BackpackNumberFragment) {
                if (fragment.isCreated) {
                    if (fragment.mType == id) {
                        fragment.mViewModel.getNumberList()
                    }
                }
            }
            if (fragment is BackpackToolFragment) {
                if (fragment.isCreated) {
                    fragment.mViewModel.getConsumableList()
                }
            }
        }
        backpackFragment.mViewModel.loadBackpackNewAll()
    }
}
