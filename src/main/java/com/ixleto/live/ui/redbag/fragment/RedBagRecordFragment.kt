/*
 * Shows one red bag record list, sent or joined as chosen by the recordType argument, in a
 * refreshable list that loads through RedBagRecordViewModel. initView sets the view model's type
 * and cursor from the arguments and binds the list to listData. A second observer on the same data
 * shows the go-send button only when a successful load returns an empty list.
 */
package com.ixleto.live.ui.redbag.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.redbag.RedBagRecordAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentLuckyBagHistoryBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.viewmodel.redbag.RedBagRecordViewModel
import ui.clickDelay

class RedBagRecordFragment :
    BaseVbFragment<RedBagRecordViewModel, FragmentLuckyBagHistoryBinding>() {
    /**
     * Type 1 is the default only when arguments is null, since a Bundle without the key gives 0
     * from getInt.
     */
    private val mType by lazy { arguments?.getInt("recordType") ?: DEFAULT_INDEX + 1 }

    private val mRoomId by lazy { arguments?.getString("roomId") ?: "" }

    /**
     * Because DEFAULT_INDEX is 0, the adapter gets the record type itself.
     */
    private val mAdapter by lazy { RedBagRecordAdapter(DEFAULT_INDEX + mType) }

    override fun refreshData() {
        mBinding.rvRecycler.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvRecycler.showEmptyState(
            R.drawable.dressup_empty,
            StringUtils.getString(string.no_have_record)
        )
        mBinding.rvRecycler.recycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvRecycler.bind(mAdapter, mViewModel)
            .observe(
                this,
                mViewModel.listData,
                null
            )
        mBinding.rvRecycler.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Sets the top margin to 0 and keeps the left, right and bottom margins.
            setMargins(leftMargin, 0, rightMargin, bottomMargin)
        }
        mViewModel.type = mType
        // The room id goes to the view model as its cursor, and is empty when the argument is
        // absent.
        mViewModel.cursor = mRoomId
        mBinding.tvGotoSend.clickDelay { requireActivity().finish() }
        mViewModel.listData.observe(this) {
            parseState(it, {
                val status = if (it.list.isEmpty()) View.VISIBLE else View.GONE
                mBinding.tvGotoSend.visibility = status
            })
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
