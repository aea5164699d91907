package com.ixleto.live.ui.main.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.databinding.FragmentUserListBinding
import com.ixleto.live.viewmodel.login.UserRankViewModel

/**
 * The wealth rank of the rank screen: daily (page 0) and monthly (page 1) lists, switched with the
 * radio buttons ([RankTabCheckListener]), which also report the page through [onTabSelected].
 */
class WealthFragment : BaseVbFragment<UserRankViewModel, FragmentUserListBinding>() {
    @JvmField
    var onTabSelected: ((Int) -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        val list = listOf<Fragment>(
            DailyListFragment().apply { arguments = bundleOf("type" to 1) },
            MonthListFragment().apply { arguments = bundleOf("type" to 1) },
        )
        mBinding.vpList.adapter = ViewPagerAdapter(this, list)
        mBinding.rgRank.setOnCheckedChangeListener(RankTabCheckListener(this, 2))
    }
}
