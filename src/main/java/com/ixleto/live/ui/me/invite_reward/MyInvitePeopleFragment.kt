/*
 * Lists the user's inviters. The shared refresh view is bound to this adapter and the view model's
 * inviteList, and a refresh is started during setup to load it. Row clicks go to a shared listener
 * built with this fragment and the code 12.
 */
package com.ixleto.live.ui.me.invite_reward

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.adapter.InvitePeopleAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.databinding.FragmentMyInvitePeopleBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.main.fragment.ActCenterItemClickListener
import com.ixleto.live.viewmodel.InviteFriendViewModel

/**
 * 我的邀请人
 */
class MyInvitePeopleFragment :
    BaseVbFragment<InviteFriendViewModel, FragmentMyInvitePeopleBinding>() {

    private val mAdapter by lazy { InvitePeopleAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.peopleRecycler.showEmptyState(
            0,
            StringUtils.getString(string.no_inviters_yet)
        )
        mBinding.peopleRecycler.recycler.layoutManager =
            LinearLayoutManager(mBinding.peopleRecycler.context)
        mBinding.peopleRecycler.recycler.itemAnimator = null
        mBinding.peopleRecycler.bind(mAdapter, viewModel)
            .observe(this, viewModel.inviteList, null)
        // Loading starts here, at setup; nothing else in this fragment triggers it.
        viewModel.onRefresh()
        mAdapter.setOnItemClickListener(ActCenterItemClickListener(this, 12))
    }


}
