/*
 * Shows a searchable list of agency members, keeps each row's live and call flags current from
 * pushed user states, and reports the list total to whoever sets totalListener. initView wires
 * everything: a ListBinder and a second observer both watch the view model's agencyUsers,
 * UserStateManager delivers state messages that updateMemberStates patches into rows, and each
 * time scrolling stops the ids of the visible rows are handed back to UserStateManager. Searching
 * stores the typed code in the view model and reloads from page 0.
 */
package com.ixleto.live.ui.message.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.setOnSingleClick
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.message.FamilyMessageAdapter
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.databinding.FragmentMainFamilyBinding
import com.ixleto.live.manager.UserStateManager
import com.ixleto.live.resp.back_resp.AgencyMemberIndicatorResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.viewmodel.message.FamilyMessageViewModel
import com.ixleto.live.widget.refresh.ListBinder
import com.ixleto.live.ui.main.listener.RefreshListener
import toast.ToastUtils
import com.ixleto.live.im.sfs.bean.pusher.UserStateMessage
import util.withState

class MainFamilyFragment : BaseVbFragment<FamilyMessageViewModel, FragmentMainFamilyBinding>(),
    RefreshListener {

    val mAdapter by lazy { FamilyMessageAdapter() }
    /**
     * Called with the total of each successful agencyUsers result; while null, totals are not
     * passed on.
     */
    var totalListener: ((Long) -> Unit)? = null
    /**
     * Assigned in initView, so before that the search click's safe call skips the page reset.
     */
    var refresher: ListBinder? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvSearch.alpha = 0.4f
        mBinding.reRecycler.showEmptyState(R.drawable.family_empty, "")
        mBinding.reRecycler.recycler.adapter = mAdapter
        mBinding.reRecycler.recycler.layoutManager = LinearLayoutManager(requireContext())

        refresher = mBinding.reRecycler.bind(mAdapter, mViewModel).also {
            it.observe(this, mViewModel.agencyUsers, null)
        }

        // A second observer beside the binder's; only the success branch of parseState forwards
        // the total, so loading and error states leave the listener alone.
        mViewModel.agencyUsers.observe(this, Observer<ResultState<ListResp<AgencyMemberIndicatorResp>>> { resp ->
            parseState(resp, {
                totalListener?.invoke(it.total)
            })
        })

        UserStateManager.observe(
            this,
            MainFamilyClickListener(this@MainFamilyFragment)
        ) { items -> updateMemberStates(items.filterIsInstance<UserStateMessage>()) }

        mBinding.reRecycler.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // once scrolling stops, track the users that are now visible
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    UserStateManager.updateUserObserve(
                        this@MainFamilyFragment,
                        getSelectedUserIds()
                    )
                }
            }
        })

        mAdapter.setOnItemClickListener(MainFamilyClickListener(this@MainFamilyFragment))
        mAdapter.setOnItemChildClickListener(MainFamilyClickListener(this@MainFamilyFragment))
        // Only empties the text; the list and agencyCode stay as they were until the next search.
        mBinding.editClear.setOnSingleClick(500) {
            mBinding.searchEdit.setText("")
        }

        mBinding.tvSearch.setOnSingleClick(500) {
            val code = mBinding.searchEdit.text.toString()
            // Blank input only shows a toast, leaving the list and agencyCode unchanged.
            if (code.isNotEmpty()) {
                refresher?.apply {
                    page = 0
                    // Page and rows are reset before onRefresh so rows for the new code are not
                    // appended after the old ones.
                    adapter.setList(emptyList())
                }
                mViewModel.agencyCode = code
                mViewModel.onRefresh()
            } else {
                ToastUtils.show(StringUtils.getString(TranslationR.string.please_input_context))
            }
        }

        mBinding.searchEdit.addTextChangedListener(InputTextWatcher(this@MainFamilyFragment, 16))
    }

    /**
     * Reloads with whatever agencyCode the last search stored.
     */
    override fun refreshCurrent() {
        mViewModel.onRefresh()
    }

    /** A pushed state replaces the live and call flags of the member rows of that user. */
    private fun updateMemberStates(messages: List<UserStateMessage>) {
        for (msg in messages) {
            // Only the first row with that userId is updated; a later duplicate row keeps its old
            // flags.
            val index = mAdapter.data.indexOfFirst { it.memberUser.userId == msg.state.userId }
            if (index < 0) continue
            val item = mAdapter.data[index]
            // The row is replaced with a copy at the same index rather than changed in place.
            mAdapter.setData(index, item.copy(memberUser = item.memberUser.withState(msg)))
        }
    }

    fun getSelectedUserIds(): List<String> {
        val manager = mBinding.reRecycler.recycler.layoutManager as? LinearLayoutManager ?: return emptyList()
        val first = manager.findFirstVisibleItemPosition()
        // The visible rows as a slice of the adapter's data; nothing laid out gives an empty list.
        val end = minOf(manager.findLastVisibleItemPosition() + 1, mAdapter.data.size)
        // With no rows laid out, the first position is negative, so an empty list is returned. For
        // first = 3, last = 7 and 6 rows, end = min(8, 6) = 6, giving the ids of rows 3 to 5.
        if (first < 0 || end <= first) return emptyList()
        return mAdapter.data.subList(first, end).map { it.memberUser.userId.toString() }
    }

}
