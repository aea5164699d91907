/*
 * Shows a paged list of co-host applications for one live room, with data coming from
 * CoHostMessageViewModel. The fragment hands the live id to the view model and asks for page 0. It
 * then renders each data state: the first page replaces the list, later pages are appended, and
 * hasMore turns the load-more footer on or off. After an item operation succeeds, that item is
 * removed locally and the list is fetched again from page 0.
 */
package com.ixleto.live.ui.live.widget.cohost

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.adapter.CoHostApplyAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentCohostMessageBinding
import com.ixleto.live.resp.back_resp.LiveCohostApplyListResp
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.viewmodel.CoHostMessageViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import toast.ToastUtils
import ui.ViewUtils

class CoHostMessageFragment : BaseVbFragment<CoHostMessageViewModel, FragmentCohostMessageBinding>() {

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Falls back to 0L when the fragment has no arguments or the "liveId" key is missing.
     */
    private val liveId by lazy {
        arguments?.getLong("liveId") ?: 0L
    }
    private val adapter by lazy { CoHostApplyAdapter() }
    /**
     * Public hooks for the host to set; a null retryAction makes the invite button do nothing.
     */
    var userInfoCallback: (Long) -> Unit = {}
    var retryAction: (() -> Unit)? = null

    /**
     * Resets the page before fetching, so the response is handled as a first page and replaces the
     * list instead of appending to it.
     */
    override fun initData() {
        mViewModel.let {
            it.page = INITIAL_PAGE
            it.getData(INITIAL_PAGE)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The live id goes to the view model as lastId, which is its input for the request.
        mViewModel.lastId = liveId

        mViewModel.data.observe(this) { state ->
            mBinding.loading.visibility = View.GONE
            // Loading and the load-more footer are closed before parsing, so they end on success
            // and on failure alike.
            mBinding.refreshView.finishLoadMore()
            state.parseState({ value: ListResp<LiveCohostApplyListResp> ->
                if (mViewModel.page == INITIAL_PAGE) {
                    if (value.list.isEmpty()) {
                        adapter.setList(ArrayList())
                        mBinding.emptyView.visibility = View.VISIBLE
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        adapter.setList(value.list)
                    }
                } else {
                    adapter.addData(value.list)
                }
                // Load-more stays off until a response reports more items, and turns off again
                // once one reports none.
                if (value.hasMore) {
                    mBinding.refreshView.setEnableLoadMore(true)
                } else {
                    mBinding.refreshView.setEnableLoadMore(false)
                }
            }, { e: AppException ->
                // A failed load-more steps the page back, so the next load-more asks for it again.
                if (mViewModel.page > INITIAL_PAGE) mViewModel.page--
                ToastUtils.show(e.message)
            })
        }

        mViewModel.operationState.observe(this) { state ->
            state.parseState({ id: Long ->
                val index = adapter.data.indexOfFirst { it.id == id }
                // Guards against an id that is no longer listed, for which indexOfFirst gives -1
                // and removeAt would fail.
                if (index != -1) {
                    adapter.removeAt(index)
                }
                // Reload from the first page
                mViewModel.page = INITIAL_PAGE
                mViewModel.getData(INITIAL_PAGE)
            })
        }

        adapter.setOnItemChildClickListener(
            CoHostMessageClickListener(this@CoHostMessageFragment)
        )

        mBinding.refreshView.apply {
            // Pull-to-refresh stays off; load-more begins disabled and is enabled only by the data
            // observer.
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setEnableOverScrollBounce(false)
            setEnableOverScrollDrag(false)
            setHeaderTriggerRate(0.75f)
            setHeaderMaxDragRate(2.0f)

            val footer = ClassicsFooter(context).apply {
                // A zero finish duration closes the footer as soon as finishLoadMore is called.
                setFinishDuration(0)
            }

            setRefreshFooter(footer)
            setOnLoadMoreListener(CoHostMessageClickListener(this@CoHostMessageFragment))
        }

        mBinding.recyclerView.apply {
            // With no item animator, removals and list replacements show without item animations.
            itemAnimator = null
            adapter = this@CoHostMessageFragment.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        ViewUtils.setOnSingleClick(mBinding.goInvite, 500) {
            retryAction?.invoke()
        }
    }
}
