/*
 * Shows the follower list from FansViewModel in a three-column grid, with refresh disabled and an
 * empty-state image and text. The recycler wrapper is bound to the adapter and view model and
 * observes fansData. Tapping an item sends that user's id to ToolsUtils.jumpWithCheckBFS.
 */
package com.ixleto.live.ui.follow

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.R
import com.ixleto.live.adapter.FollowAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentFollowerBinding
import com.ixleto.live.utils.ToolsUtils
import com.ixleto.live.viewmodel.FansViewModel

class FollowerFragment : BaseVbFragment<FansViewModel, FragmentFollowerBinding>() {

    companion object {

        const val position = 0
    }

    val adapter by lazy {
        FollowAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.fansData.observe(this) {
            parseState(it, {
            }, {
            }
            )
        }
        mBinding.recyclerView.setEnableRefresh(false)
        mBinding.recyclerView.showEmptyState(
            R.drawable.ic_focus_empty,
            getString(com.ixleto.live.translation.R.string.no_focus_yet)
        )

        mBinding.recyclerView.recycler.layoutManager =
            GridLayoutManager(mBinding.recyclerView.context, 3, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.recycler.itemAnimator = null
        mBinding.recyclerView.bind(
            adapter, mViewModel
        ).observe(this, mViewModel.fansData, null)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let {
                ToolsUtils.jumpWithCheckBFS(it.userId)
            }
        }
        // Runs last in initView, so both observers on fansData are already registered when the
        // first result arrives.
        mViewModel.onRefresh()
    }

}
