/*
 * Shows the users in WeekSettingViewModel's week list in a three-column grid and drops a cell each
 * time the view model emits a reject count. initView sets up the empty state and the bound refresh
 * list, subscribes to both LiveData streams, then calls onRefresh. Calling it last means the
 * observers are already in place when the first result arrives.
 */
package com.ixleto.live.ui.block

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.ixleto.live.R
import com.ixleto.live.adapter.WeekCallSettingAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityWeekCallSettingBinding
import com.ixleto.live.popup.cross_pk.ItemChildClickListener
import com.ixleto.live.translation.R.string
import com.ixleto.live.viewmodel.WeekSettingViewModel

class WeekCallActivity : BaseVbActivity<WeekSettingViewModel, ActivityWeekCallSettingBinding>() {
    val mAdapter: WeekCallSettingAdapter by lazy {
        WeekCallSettingAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With pull-to-refresh off, the onRefresh call below is the only load this screen starts.
        mBinding.recyclerView.setEnableRefresh(false)
        mBinding.recyclerView.showEmptyState(
            R.drawable.ic_block_empty,
            getString(string.no_week_call_block)
        )
        mBinding.recyclerView.run {
            // Vertical three-column grid, matching the one used for the block list.
            recycler.layoutManager = GridLayoutManager(context, 3)
            recycler.itemAnimator = null
            bind(mAdapter, mViewModel)
                .observe(this@WeekCallActivity, mViewModel.weekUserList, null)
        }
        // The list itself is fed by the refresh binding; success and error need no extra handling here
        mViewModel.weekUserList.observe(this@WeekCallActivity) { resultState ->
            parseState(resultState, {}, {})
        }
        mViewModel.rejectCount.observe(this@WeekCallActivity) {
            // The emitted value is passed straight to removeAt as an index, so it must lie inside
            // the adapter's current range.
            mAdapter.removeAt(it)
        }
        mViewModel.onRefresh()
        // Item child clicks go to the shared listener with 12, where the block screen passes 11.
        mAdapter.setOnItemChildClickListener(
            ItemChildClickListener(
                this@WeekCallActivity,
                12
            )
        )
    }
}
