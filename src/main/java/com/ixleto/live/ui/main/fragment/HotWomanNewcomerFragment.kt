package com.ixleto.live.ui.main.fragment

import com.ixleto.live.adapter.home.HomeWomanAdapter
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.FragmentHotWomanBinding
import com.ixleto.live.widget.refresh.RefreshRecyclerView

/**
 * Newcomer page of the hot tab with the list shown to women (GET newcomers/page), laid out as
 * HotWomanFragment.
 */
class HotWomanNewcomerFragment : AbstractHotListFragment<FragmentHotWomanBinding>() {
    override val refreshView: RefreshRecyclerView by lazy { mBinding.refresh }

    override val adapter: BaseAdapter<Any, *> by lazy { HomeWomanAdapter() }

    override val listMode = 1
}
