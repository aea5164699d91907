package com.ixleto.live.ui.main.fragment

import com.ixleto.live.adapter.home.HomeWomanAdapter
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.FragmentHotWomanBinding
import com.ixleto.live.widget.refresh.RefreshRecyclerView

/**
 * Hot page with the list shown to women: the hot users in a grid, each with an invite area that
 * starts a call (or enters the room of a live user). It has no prompt banners.
 */
class HotWomanFragment : AbstractHotListFragment<FragmentHotWomanBinding>() {
    override val refreshView: RefreshRecyclerView by lazy { mBinding.refresh }

    override val adapter: BaseAdapter<Any, *> by lazy { HomeWomanAdapter() }

    override val listMode = 0
}
