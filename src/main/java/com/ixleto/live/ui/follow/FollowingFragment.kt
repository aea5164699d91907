/*
 * Shows the list of followed users from FollowViewModel in a three-column grid, with refresh
 * disabled and its own empty-state text. The recycler wrapper is bound to the adapter and view
 * model and observes followersData. Tapping a user passes their id to ToolsUtils.jumpWithCheckBFS.
 */
package com.ixleto.live.ui.follow

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.R
import com.ixleto.live.adapter.FollowAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentFollowingBinding
import com.ixleto.live.utils.ToolsUtils
import com.ixleto.live.viewmodel.FollowViewModel

class FollowingFragment : BaseVbFragment<FollowViewModel, FragmentFollowingBinding>() {
    companion object {

        const val position = 0
    }

    val adapter by lazy {
        FollowAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.followersData.observe(this) {
            parseState(it, {
            }, {
            }
            )
        }
        mBinding.recyclerView.setEnableRefresh(false)
        mBinding.recyclerView.showEmptyState(
            R.drawable.ic_focus_empty,
            getString(com.ixleto.live.translation.R.string.no_focus)
        )
        mBinding.recyclerView.recycler.layoutManager =
            GridLayoutManager(mBinding.recyclerView.context, 3, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.recycler.itemAnimator = null
        mBinding.recyclerView.bind(
            adapter, mViewModel
        ).observe(this, mViewModel.followersData, null)
        adapter.setOnItemClickListener { _, _, position ->
            val user = adapter.data.getOrNull(position)
            user?.let {
                ToolsUtils.jumpWithCheckBFS(it.userId)
            }
        }
        // Starts loading only after the observers and adapter are bound, so the first result is
        // shown in the grid.
        mViewModel.onRefresh()
    }
}
