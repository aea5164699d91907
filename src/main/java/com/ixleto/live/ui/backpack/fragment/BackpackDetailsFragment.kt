/*
 * Shows a refreshable list of backpack detail records bound to the view model's result. The type
 * argument is copied into the view model's page before the first refresh, and a category change
 * reloads through loadDetail(0).
 */
package com.ixleto.live.ui.backpack.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleto.live.adapter.backpack.BackPackDetailAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.databinding.FragmentBackpackDetailsBinding
import com.ixleto.live.viewmodel.backpack.BackpackDetailsFragmentViewModel

class BackpackDetailsFragment :
    BaseVbFragment<BackpackDetailsFragmentViewModel, FragmentBackpackDetailsBinding>() {

    /**
     * Falls back to 1 only when there are no arguments; a bundle that lacks the key yields 0.
     */
    private val type by lazy { arguments?.getInt("type") ?: 1 }
    private val adapter by lazy { BackPackDetailAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.page = type
        viewModel.onRefresh()
        binding.refreshView.recycler.layoutManager = LinearLayoutManager(binding.refreshView.context)
        binding.refreshView.recycler.itemAnimator = null
        binding.refreshView.bind(adapter, viewModel).observe(this, viewModel.result, null)
    }

    fun onSelectedIdChanged(id: Int?) {
        viewModel.categoryId = id
        viewModel.loadDetail(0)
    }
}
