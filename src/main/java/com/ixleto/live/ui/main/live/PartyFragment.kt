/*
 * Shows party entries in a two-column grid inside a refresh list and handles taps on them. The
 * overrides give the base list fragment its adapter, its grid layout manager, the view model's
 * list LiveData and its refresh view, each created lazily once per fragment instance. Item taps
 * and the start-party button both run their action inside the callback passed to
 * showCompletePopupDefault.
 */
package com.ixleto.live.ui.main.live

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.live.HomePartyAdapter
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.FragmentPartyBinding
import com.ixleto.live.popup.showCompletePopupDefault
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.live.HomeLiveViewModel
import com.ixleto.live.widget.refresh.RefreshRecyclerView
import ui.setOnSingleClick

class PartyFragment : AbstractLiveListFragment<HomeLiveViewModel, FragmentPartyBinding>(){
    private val mRefreshView: RefreshRecyclerView by lazy { mBinding.refresh }
    /**
     * The context is read on first access rather than at construction, so the first access must
     * come after the fragment is attached.
     */
    private val mLayoutManager: GridLayoutManager by lazy { GridLayoutManager(context, 2, RecyclerView.VERTICAL, false) }
    private val mAdapter: HomePartyAdapter by lazy { HomePartyAdapter() }
    private val mListLiveData by lazy { viewModel.listLiveData }

    /**
     * The base setup runs first, then the empty-state image and text are set on the refresh view.
     */
    override fun initView(inState: Bundle?) {
        super.initView(inState)
        mBinding.refresh.showEmptyState(
            emptyDrawable = R.drawable.not_hava_people,
            emptyText = StringUtils.getString(string.none_yet_hava_party)
        )
    }

    override fun getAdapter(): BaseAdapter<*, *> {
        return mAdapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return  mLayoutManager
    }

    override fun getListLiveData() = mListLiveData

    override fun getRefreshRecyclerView(): RefreshRecyclerView {
        return  mRefreshView
    }

    /**
     * This class adds no adapter setup of its own; the adapter reaches the base class only through
     * getAdapter.
     */
    override fun setupAdapter() = Unit

    override fun initListener() {
        // getOrNull skips any position outside the current data, such as a stale index after the
        // list shrank.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            requireContext().showCompletePopupDefault {
                // Items that are not DisplayUserBean get no action.
                if (item is DisplayUserBean) {
                    // Either start a call with the user or open the live room
                    if (LiveRoomUtils.shouldStartCall(item)) {
                        // Each tap that leads to a call builds a new CallStartHelper from this
                        // fragment and its context.
                        CallStartHelper(this@PartyFragment, requireContext())
                            .startCall(viewModel, 5, 5, item.base.userId, item.base)
                    } else {
                        LiveRoomUtils.enterLiveOrMine(requireContext(), item)
                    }
                }
            }
        }
        mBinding.startParty.setOnSingleClick(500) {
            requireContext().showCompletePopupDefault {
                // requireActivity throws if the fragment is no longer attached when this callback
                // runs.
                Router2.start(Router2.builder("/set/SetPartyCoverActivity"), requireActivity())
            }
        }
    }
}
