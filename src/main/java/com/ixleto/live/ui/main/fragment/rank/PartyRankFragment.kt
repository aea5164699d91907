/*
 * Shows a daily and a monthly ranking list in a view pager, handing both the PartyGameResp this
 * fragment received under the "gameResp" argument, and passes radio-group tab changes to
 * RankTabCheckListener.
 */
package com.ixleto.live.ui.main.fragment.rank

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.databinding.FragmentUserListBinding
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.ui.main.fragment.DailyListFragment
import com.ixleto.live.ui.main.fragment.MonthListFragment
import com.ixleto.live.ui.main.fragment.RankTabCheckListener
import com.ixleto.live.viewmodel.login.UserRankViewModel

class PartyRankFragment : BaseVbFragment<UserRankViewModel, FragmentUserListBinding>() {
    var callback: ((Any?) -> Unit)? = null

    /**
     * Read once, on first use, from the arguments; it is null when no arguments or no "gameResp"
     * entry was supplied, and that null is passed on to both child pages.
     */
    private val gameResp by lazy {
        arguments?.getParcelable<PartyGameResp>("gameResp")
    }

    override fun initView(savedInstanceState: Bundle?) {
        val list = listOf<Fragment>(
            DailyListFragment().apply { arguments = bundleOf("gameResp" to gameResp) },
            MonthListFragment().apply { arguments = bundleOf("gameResp" to gameResp) },
        )
        mBinding.vpList.adapter = ViewPagerAdapter(this, list)
        // The listener gets this fragment and the value 3; how tab checks move the pager is
        // decided inside RankTabCheckListener.
        mBinding.rgRank.setOnCheckedChangeListener(
            RankTabCheckListener(
                this@PartyRankFragment,
                3
            )
        )
    }
}
