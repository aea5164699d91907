package com.ixleto.live.ui.message.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.R
import com.ixleto.live.adapter.MainMessageSingleAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.databinding.FragmentMainMessageBinding
import com.ixleto.live.viewmodel.message.MainMessageViewModel

/**
 * The "message" page of the home message tab: a row of single-top users (each with a follow
 * button) in a collapsing app bar, over the conversation list (a [MessageSessionFragment] of the
 * main "systemMessage" type). Collapsed, the bar shows only the followed and recommended counts
 * (see MessageAppBarListener).
 */
class MainMessageFragment : BaseVbFragment<MainMessageViewModel, FragmentMainMessageBinding>() {
    /** The single-top users; taps go to MainMessageClickListener. */
    val titleAdapter = MainMessageSingleAdapter()

    /** Row whose follow button was tapped last; marked followed when the follow succeeds. */
    @JvmField
    var selectedPosition = -1

    /** True while the counts of the collapsed bar are still to be worked out. */
    @JvmField
    var sessionReady = true

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.recycler.adapter = titleAdapter
        val clickListener = MainMessageClickListener(this)
        titleAdapter.setOnItemClickListener(clickListener)
        titleAdapter.setOnItemChildClickListener(clickListener)
        mBinding.appBarLayout.addOnOffsetChangedListener(MessageAppBarListener(this))
        if (childFragmentManager.findFragmentByTag(MessageSessionFragment.FRAGMENT_TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_fragment, MessageSessionFragment(), MessageSessionFragment.FRAGMENT_TAG)
                .commit()
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        viewModel.singleTopUsers.observe(this) { state ->
            if (state is ResultState.Success) {
                titleAdapter.setList(state.data)
            }
        }
        viewModel.followResult.observe(this) { state ->
            if (state is ResultState.Success) {
                titleAdapter.data.getOrNull(selectedPosition)?.follow = true
                titleAdapter.notifyItemChanged(selectedPosition)
            }
        }
        // The view model ticks once a minute; the users' online states are read again then.
        viewModel.onlineStatus.observe(this) {
            viewModel.singleTop()
        }
    }

    override fun initData() {
        viewModel.singleTop()
        viewModel.launchGreetMessage()
    }
}
