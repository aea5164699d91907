/*
 * Hosts one or two reward lists in a ViewPager2 with a two-tab header. Users whose profile
 * agencyType is 1 or 2 get pages filtered by type 0 and type 2; everyone else gets one unfiltered
 * page and the header is hidden. Tab clicks move the pager, and the page callback restyles the
 * tabs after swipes, so selectTab runs in both cases.
 */
package com.ixleto.live.ui.me.invite_reward

import account.UserSession
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ixleto.live.R.drawable
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.FragmentMyRewardMainBinding
import ui.setOnSingleClick

/**
 * 我的奖励主页
 */
class MyRewardMainFragment :
    BaseVbFragment<BaseViewModel, FragmentMyRewardMainBinding>() {

    private val fragments = arrayListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        // Highlights the first tab up front, since the pager opens on page 0.
        selectTab(0)
        // A null profile gives null here, which falls through to the single-page case.
        val agencyType = UserSession.getUser().profile?.agencyType
        val isShowTitle: Boolean = agencyType == 1 || agencyType == 2
        if (isShowTitle) {
            fragments.add(MyRewardFragment().apply {
                arguments = bundleOf("type" to 0)
            })
            fragments.add(MyRewardFragment().apply {
                arguments = bundleOf("type" to 2)
            })
        } else {
            mBinding.llTitle.visibility = View.GONE
            // Without arguments, this page's reward type stays null.
            fragments.add(MyRewardFragment())
        }

        mBinding.viewpager2.adapter = ViewPagerAdapter(this, fragments)

        mBinding.tvRecent.setOnSingleClick(500) {
            mBinding.viewpager2.currentItem = 0
            selectTab(0)
        }
        mBinding.tvJoined.setOnSingleClick(500) {
            mBinding.viewpager2.currentItem = 1
            selectTab(1)
        }

        mBinding.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab styling in step when the user swipes; after a tab click this
                // repeats the same selectTab call.
                selectTab(position)
            }
        })

    }

    fun selectTab(i: Int) {
        // Only 0 and 1 are handled; any other index leaves both tabs unchanged.
        when (i) {
            0 -> {
                mBinding.tvJoined.isSelected = false
                mBinding.tvRecent.isSelected = true
                mBinding.tvRecent.setBackgroundResource(drawable.friend_ship_tab_select_back)
                mBinding.tvJoined.setBackgroundResource(drawable.friend_ship_tab_not_select_back)
            }

            1 -> {
                mBinding.tvJoined.isSelected = true
                mBinding.tvRecent.isSelected = false
                mBinding.tvJoined.setBackgroundResource(drawable.friend_ship_tab_select_back)
                mBinding.tvRecent.setBackgroundResource(drawable.friend_ship_tab_not_select_back)
            }
        }
    }


}
