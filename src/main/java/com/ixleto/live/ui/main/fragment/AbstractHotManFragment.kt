package com.ixleto.live.ui.main.fragment

import androidx.viewbinding.ViewBinding
import com.ixleto.live.adapter.home.HomeManAdapter
import com.ixleto.live.common.adapter.BaseAdapter

/**
 * Hot pages with the women list shown to men (hot and newcomers): one user per row with a call
 * area, and the prompt banners over the list.
 */
abstract class AbstractHotManFragment<VB : ViewBinding> : AbstractHotListFragment<VB>() {

    override val adapter: BaseAdapter<Any, *> by lazy { HomeManAdapter() }

    override val spanCount = 1
}
