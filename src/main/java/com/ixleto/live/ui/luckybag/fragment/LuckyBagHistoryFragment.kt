/*
 * Shows one page of lucky bag history in a refreshable list, with the kind of history set by the
 * "type" argument. The list is bound to the view model's listData. Tapping a sent row asks the
 * view model for that bag's detail. When detailData reports success, a detail dialog pops up, and
 * failures are dropped.
 */
package com.ixleto.live.ui.luckybag.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.luckybag.LuckyBagHistoryAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentLuckyBagHistoryBinding
import com.ixleto.live.dialog.luckybag.LuckyBagDetailDialog
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagSendResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.PopupShower
import com.ixleto.live.viewmodel.luckybag.LuckyBagHistoryViewModel
import theme.TouchHandler

class LuckyBagHistoryFragment : BaseVbFragment<LuckyBagHistoryViewModel, FragmentLuckyBagHistoryBinding>() {
    /**
     * Read once, on first access; if there is no arguments bundle, or no "type" key in it, the
     * value is 0.
     */
    private val typeLazy = lazy {
        arguments?.getInt("type") ?: 0
    }

    val adapterLazy = lazy {
        LuckyBagHistoryAdapter()
    }

    override fun initData() {
        binding.rvRecycler.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvRecycler.showEmptyState(
            R.drawable.lucky_bag_not_hava_data, StringUtils.getString(string.no_hava_data)
        )
        binding.rvRecycler.recycler.layoutManager = LinearLayoutManager(requireContext())
        // The list view takes the adapter and view model and follows listData, with this fragment
        // as the lifecycle owner.
        binding.rvRecycler.bind(adapterLazy.value, viewModel).observe(this, viewModel.listData, null)
        // The type argument is copied into the view model's page field, so type 1 sets page to 1.
        viewModel.page = typeLazy.value
        adapterLazy.value.setOnItemClickListener { _, _, pos ->
            // Only the sent list's rows carry a lucky bag id; a received row opens nothing.
            (adapterLazy.value.getItem(pos) as? LuckyBagSendResp)?.let {
                viewModel.getLuckyBagDetail(it.luckyBagId)
            }
        }
        viewModel.detailData.observe(this) { resultState ->
            parseState(resultState, {
                // The popup builder is cast to TouchHandler to flag its touchHelper to destroy on
                // dismiss; the cast throws if the builder is any other type.
                PopupShower.showPopupWithBuilder(
                    LuckyBagDetailDialog(
                        requireContext(), it, viewModel,
                        false
                    ), { builder: Any? ->
                        (builder as TouchHandler).apply { touchHelper.isDestroyOnDismiss = true }
                    }, lifecycle, 0
                )
            }, {
                // errors are ignored here
            })
        }
    }
}
