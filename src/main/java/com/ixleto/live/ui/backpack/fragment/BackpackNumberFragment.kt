package com.ixleto.live.ui.backpack.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.BackpackParentFragment
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.adapter.backpack.BackPackNumberAdapter
import com.ixleto.live.common.mvvm.activity.ObserverAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentNumberBinding
import com.ixleto.live.viewmodel.backpack.BackPackNumberViewModel
import com.ixleto.live.widget.refresh.EmptyView

/**
 * Shows the backpack number list in a three-column grid, reloading it after a number is used.
 */
class BackpackNumberFragment : BaseVbFragment<BackPackNumberViewModel, FragmentNumberBinding>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    val mType: Long by lazy {
        // A missing argument bundle or key falls back to type 0.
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

    private var parentFragment: BackpackParentFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.root.post(BackpackNumberFragmentTask(this, 2))
        vb.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // Goes through the adapter getter, which returns the same lazily built mAdapter.
        vb.recyclerView.adapter = adapter
        vb.recyclerView.itemAnimator = null
        vb.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // Posted rather than run inline so the task runs after the current scroll pass
                // finishes.
                vb.recyclerView.post(BackpackNumberFragmentTask(this@BackpackNumberFragment, 3))
            }
        })
        vb.swipe.setOnRefreshListener(BackpackNumberListener(this))
        vb.swipe.setEnableLoadMore(false)
        adapter.setOnItemClickListener(BackpackNumberListener(this))
        adapter.setOnItemChildClickListener(BackpackNumberListener(this))
        mViewModel.numberList.observe(
            this,
            ObserverAdapter(24) { it1 ->
                vb.swipe.finishRefresh()
                // Refresh is finished before parsing, so the spinner stops on both success and
                // error.
                parseState(it1, { list ->
                    REQUEST_CODE;
                    adapter.setList(list)
                })
            })

        mViewModel.useNumberResult.observe(this, ObserverAdapter(25) { it2 ->
            parseState(it2, { model ->
                mViewModel.getNumberList()
            }, { e ->
                ErrorHandler2.showErrorMessage(e, "it")
            })
        })
    }

    val adapter: BackPackNumberAdapter get() = mAdapter


    override fun onDestroy() {
        super.onDestroy()
        parentFragment = null
    }

    override fun onResume() {
        super.onResume()
        // An empty list clears the parent's number display with null.
        if (adapter.data.isEmpty()) {
            parentFragment?.showNumber(null)
        }
        vb.root.post(BackpackNumberFragmentTask(this, 0))
    }
}
