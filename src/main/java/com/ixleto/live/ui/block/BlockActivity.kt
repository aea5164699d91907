/*
 * Shows the users listed by BlackViewModel in a three-column grid and removes a cell whenever the
 * view model publishes a cancel result. initView connects the adapter and view model to the
 * refresh list and registers the observers before it asks for the first load, so no early result
 * is missed.
 */
package com.ixleto.live.ui.block

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.ixleto.live.R
import com.ixleto.live.adapter.BlockAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityBlockBinding
import com.ixleto.live.popup.cross_pk.ItemChildClickListener
import com.ixleto.live.translation.R.string
import com.ixleto.live.viewmodel.BlackViewModel

class BlockActivity : BaseVbActivity<BlackViewModel, ActivityBlockBinding>() {
    val mAdapter: BlockAdapter by lazy {
        BlockAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh is off, so the onRefresh call below is the only load this screen starts
        // itself.
        mBinding.recyclerView.setEnableRefresh(false)
        mBinding.recyclerView.showEmptyState(
            R.drawable.ic_block_empty,
            getString(string.no_block)
        )
        mBinding.recyclerView.run {
            recycler.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            recycler.itemAnimator = null
            bind(mAdapter, mViewModel)
                .observe(this@BlockActivity, mViewModel.blackList, null)
        }
        // The list itself is fed by the refresh binding; success and error need no extra handling here
        mViewModel.blackList.observe(this@BlockActivity) { resultState ->
            parseState(resultState, {}, {})
        }
        mViewModel.cancelResult.observe(this@BlockActivity) {
            // The emitted value is used as the adapter index to remove, so it must lie within the
            // current item count.
            mAdapter.removeAt(it)
        }
        mViewModel.onRefresh()
        mAdapter.setOnItemChildClickListener(ItemChildClickListener(this@BlockActivity, 11))
    }
}
