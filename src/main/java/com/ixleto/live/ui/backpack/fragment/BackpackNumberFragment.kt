/*
 * Shows the backpack's number items in a three-column grid fed by BackPackNumberViewModel.
 * initView sends refresh and click events to BackpackNumberListener, and posts
 * BackpackNumberFragmentTask runnables with different codes at setup, on every scroll and on
 * resume. The numberList observer stops the refresh indicator and replaces the adapter's list. The
 * useNumberResult observer reloads that list on success or shows an error. parentCallback is set
 * from outside and cleared in onDestroy.
 */
package com.ixleto.live.ui.backpack.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.adapter.backpack.BackPackNumberAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentNumberBinding
import com.ixleto.live.viewmodel.backpack.BackPackNumberViewModel
import com.ixleto.live.widget.refresh.EmptyView

class BackpackNumberFragment : BaseVbFragment<BackPackNumberViewModel, FragmentNumberBinding>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Bundle.getLong gives 0 for a missing key, so the value is 0L when either the arguments or
     * the key are absent.
     */
    val mType: Long by lazy {
        arguments?.getLong("type") ?: 0L
    }

    private val mAdapter by lazy {
        BackPackNumberAdapter()
    }

    val emptyView by lazy {
        EmptyView(requireContext(), null)
    }


    var pageIndex = 0
    var pageSize = 0

    var parentCallback: BackpackMainCallback? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Posting queues the task on the root view's message queue, so it runs after initView
        // returns rather than during setup.
        mBinding.root.post(BackpackNumberFragmentTask(this, 2))
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // The task is posted instead of run inside the scroll callback.
                mBinding.recyclerView.post(BackpackNumberFragmentTask(this@BackpackNumberFragment, 3))
            }
        })
        mBinding.swipe.setOnRefreshListener(BackpackNumberListener(this))
        // Paging by scrolling to the end is off, so the list comes from a single load.
        mBinding.swipe.setEnableLoadMore(false)
        adapter.setOnItemClickListener(BackpackNumberListener(this))
        adapter.setOnItemChildClickListener(BackpackNumberListener(this))
        mViewModel.numberList.observe(
            this) { it1 ->
                mBinding.swipe.finishRefresh()
                parseState(it1, { list ->
                    REQUEST_CODE;
                    adapter.setList(list)
                })
            }

        // On success the whole list is fetched again so it reflects the item just used; the model
        // value itself is ignored.
        mViewModel.useNumberResult.observe(this) { it2 ->
            parseState(it2, { model ->
                mViewModel.getNumberList()
            }, { e ->
                ErrorHandler2.showErrorMessage(e, "it")
            })
        }
    }

    /**
     * The first read creates the lazy adapter.
     */
    val adapter: BackPackNumberAdapter get() = mAdapter


    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the parent so this fragment stops reaching it after destruction.
        parentCallback = null
    }

    override fun onResume() {
        super.onResume()
        // With no items loaded yet, the parent is told to show nothing through showNumber(null).
        if (adapter.data.isEmpty()) {
            parentCallback?.showNumber(null)
        }
        mBinding.root.post(BackpackNumberFragmentTask(this, 0))
    }
}
