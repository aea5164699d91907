/*
 * Hosts a two-page pager of follow lists under a tab strip, with a back icon that finishes the
 * activity. Page 0 is FollowingFragment and page 1 is FollowerFragment. Tapping a tab sets the
 * pager's page, and the tab strip is also attached to the pager. The isFans extra picks the first
 * page shown.
 */
package com.ixleto.live.ui.follow

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.ActivityFollowBinding
import com.ixleto.live.translation.R
import app.tabs.StaticTabTitle
import ui.ViewUtils

class FollowActivity : BaseVbActivity<BaseViewModel, ActivityFollowBinding>() {
    /**
     * Read once, on first use. A missing extra gives false, which leaves the pager on page 0.
     */
    private val isFans: Boolean by lazy {
        intent.getBooleanExtra("isFans", false)
    }
    private val fragments = ArrayList<Fragment>(2)
    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils.setOnSingleClick(mBinding.icBack, 500) {
            finish()
        }
        val resStr = arrayOf(
            StringUtils.getString(R.string.following), StringUtils.getString(R.string.follower)
        )
        val mTabEntities = ArrayList<StaticTabTitle>(2)
        for (i in resStr.indices) {
            mTabEntities.add(StaticTabTitle(resStr[i]))
            // Index i pairs each title with its fragment: 0 is the first title with
            // FollowingFragment, and 1 is the second title with FollowerFragment. Titles and
            // fragments must be reordered together.
            fragments.add(
                if (i == 0) FollowingFragment() else FollowerFragment()
            )
        }
        mBinding.tab.setOnTabSelectListener { position ->
            mBinding.pager.currentItem = position
        }
        val adapter = ViewPagerAdapter(fragments, this)
        mBinding.pager.adapter = adapter
        mBinding.tab.setViewPage(mBinding.pager)
        mBinding.tab.setTabs(mTabEntities)
        if (isFans) {
            // Runs after the adapter is set, so page 1 exists. Passing false jumps straight there
            // without a scroll animation.
            mBinding.pager.setCurrentItem(1, false)
        }
    }
}
