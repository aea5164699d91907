/*
 * Shows two tabs, invited people and rewards, as fragments in a ViewPager2 linked to a TabLayout,
 * with a back button that closes the screen.
 */
package com.ixleto.live.ui.me

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.ActivityMyInviteRewardBinding
import com.ixleto.live.translation.R
import com.ixleto.live.ui.me.invite_reward.MyInvitePeopleFragment
import com.ixleto.live.ui.me.invite_reward.MyRewardMainFragment
import ui.ViewUtils

class MyInviteRewardActivity : BaseVbActivity<BaseViewModel, ActivityMyInviteRewardBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val titles: MutableList<String> = ArrayList()
        titles.add(getString(R.string.invitation_people))
        titles.add(getString(R.string.rewards))

        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(MyInvitePeopleFragment())
        fragments.add(MyRewardMainFragment())
        mBinding.viewpager2.adapter = ViewPagerAdapter(fragments, this)
        // Tab labels are looked up by position in titles, so titles and fragments must keep the
        // same order and size; attach() creates the tabs from the pager's adapter.
        TabLayoutMediator(mBinding.tab, mBinding.viewpager2) { tab, position -> tab.text = titles[position] }.attach()

        // 500 ms guard against repeat taps before finishing.
        ViewUtils.setOnSingleClick(mBinding.acIvBack, 500) {
            finish()
        }
    }
}
