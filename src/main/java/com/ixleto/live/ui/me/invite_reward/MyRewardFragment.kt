/*
 * Lists invite rewards of one type taken from the fragment arguments, which is handed to the view
 * model as its cursor before any load. Loading goes through loadData, and while the view model
 * lives a one-second ticker redraws rows that are not yet settled.
 */
package com.ixleto.live.ui.me.invite_reward

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.adapter.InviteRewardAdapter
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.databinding.FragmentMyRewardBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CommonUtils
import com.ixleto.live.viewmodel.InviteRewardViewModel

/**
 * 邀请奖励列表
 */
class MyRewardFragment : BaseVbFragment<InviteRewardViewModel, FragmentMyRewardBinding>() {

    companion object

    private val mAdapter by lazy { InviteRewardAdapter() }


    /**
     * Null when the fragment has no arguments; a bundle without "type" gives 0.
     */
    private val mRewardType: Int? by lazy {
        arguments?.getInt("type")
    }


    override fun loadData() {
        viewModel.onRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.cursor = mRewardType
        mBinding.peopleRecycler.showEmptyState(
            0,
            StringUtils.getString(string.no_rewards_yet),
            marginTop = 0,
            marginBottom = 0
        )
        mBinding.peopleRecycler.recycler.layoutManager =
            LinearLayoutManager(mBinding.peopleRecycler.context)
        // No item animator, so the per-second notifyItemChanged calls below redraw rows without
        // change animations.
        mBinding.peopleRecycler.recycler.itemAnimator = null
        mBinding.peopleRecycler.bind(mAdapter, viewModel)
            .observe(this, viewModel.invites, null)

        // 每秒刷新尚未结算的条目
        viewModel.viewModelScope.startCountdown(Long.MAX_VALUE, 1000L, {
            // Example: settle flags true, false, false notify positions 1 and 2 only; settled rows
            // are left alone.
            mAdapter.data.forEachIndexed { index, inviteRewardResp ->
                if (!CommonUtils.isFlagTrue(inviteRewardResp.settle)) {
                    mAdapter.notifyItemChanged(index)
                }
            }
        }, null)

    }


}
