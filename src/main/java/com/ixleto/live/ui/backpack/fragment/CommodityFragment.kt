/*
 * Lists commodity items for one category taken from the "type" argument, and the category also
 * picks the layout: a vertical list for 3 and 5, a two-column grid otherwise. The refresh recycler
 * binds CommodityAdapter to CommodityModel and reports each loaded page. When page 0 arrives, the
 * fragment is visible, it is not the home variant and nothing is selected, it selects and previews
 * the first item through parentCallback. In the home variant, scrolling hides the host's popup,
 * and a delayed job in commodityJob shows it again after scrolling stops. Both a new scroll state
 * and hiding the fragment cancel that job.
 */
package com.ixleto.live.ui.backpack.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.R
import com.ixleto.live.adapter.backpack.CommodityAdapter
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.databinding.FragmentCommodityBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.viewmodel.backpack.CommodityModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.ViewUtils

class CommodityFragment : BaseVbFragment<CommodityModel, FragmentCommodityBinding>() {
    val mType: Long by lazy {
        arguments?.getLong("type") ?: 0L
    }

    /**
     * False when the arguments or the "isHome" key are missing.
     */
    private val mIsHome: Boolean by lazy {
        arguments?.getBoolean("isHome") ?: false
    }

    val type get() = mType
    val isHome get() = mIsHome
    lateinit var mAdapter: CommodityAdapter
    /**
     * Kept in step with onHiddenChanged and checked before auto-selecting and before showing the
     * popup again.
     */
    var hidden = false

    var pageIndex = 0
    var pageSize = 0

    /**
     * Holds the pending delayed popup show. Only one can be pending, because every scroll-state
     * change cancels the previous job.
     */
    private var commodityJob: Job? = null

    var parentCallback: ShoppingHost? = null

    override fun initView(savedInstanceState: Bundle?) {

        mAdapter = CommodityAdapter(this)
        // A blank footer 20dp wide, 100dp tall on home and 200dp elsewhere, leaves empty space
        // below the last item.
        mAdapter.addFooterView(View(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewUtils.dpToPx(20),
                ViewUtils.dpToPx(if (isHome) 100 else 200)
            )
        })
        mBinding.recyclerView.setEnableRefresh(false)
        mBinding.recyclerView.showEmptyState(
            R.drawable.dressup_empty, getString(string.no_hava_data)
        )
        mBinding.recyclerView.let {
            it.recycler.layoutManager = when (type) {
                3L, 5L -> {
                    LinearLayoutManager(
                        it.context, LinearLayoutManager.VERTICAL, false
                    )
                }

                else -> {
                    GridLayoutManager(requireContext(), 2)
                }
            }
            it.recycler.itemAnimator = null
            // The callback receives the index of the page that just loaded. Only page 0 is
            // handled.
            it.bind(mAdapter,mViewModel).observe(this, mViewModel.result) { page, it ->
                when (page) {
                    0 -> {
                        // Select the first item once the first page has loaded
                        if (!hidden && !isHome) {
                            if (mAdapter.data.isNotEmpty()) {
                                // A value of -1 means nothing is selected, so a selection the user
                                // already made survives a reload of the first page.
                                if (mAdapter.selectedPosition == -1) {
                                    val data = mAdapter.data.getOrNull(0)
                                    data?.let {
                                        mAdapter.notifyItemChanged(mAdapter.selectedPosition)
                                        // Row 0 is marked selected and rebound so it draws as
                                        // selected, then the host previews that item.
                                        mAdapter.selectedPosition = 0
                                        mAdapter.notifyItemChanged(0)
                                        parentCallback?.showPreview(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            it.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (isHome) {
                        // Each state change cancels any pending show. For example, idle then
                        // dragging again within 600 ms cancels the job, so the popup stays hidden
                        // while the user drags.
                        commodityJob?.cancel()
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // Show the popup again a short while after scrolling stops
                                commodityJob = lifecycleScope.launch(CoroutineScopeManager.ioDispatcher) {
                                    delay(600)
                                    withContext(CoroutineScopeManager.mainDispatcher) {
                                        // Checked again after the delay, because the fragment may
                                        // have been hidden while the job was waiting.
                                        if (!hidden)  {
                                            parentCallback?.setPopupVisible(true)
                                        }
                                    }
                                }
                            }

                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                parentCallback?.setPopupVisible(false)
                            }

                            RecyclerView.SCROLL_STATE_SETTLING -> {
                                parentCallback?.setPopupVisible(false)
                            }
                        }
                    }
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Posts the task after each scroll step instead of running it inside the
                    // callback.
                    mBinding.recyclerView.recycler.post(CommodityFragmentTask(this@CommodityFragment, 1))
                }
            })
        }
        mBinding.cnsvView.setOnScrollChangeListener(CommodityClickListener(this))
        mAdapter.setOnItemClickListener(CommodityClickListener(this))
        // The category value is handed to the view model as its page field, converted to Int.
        mViewModel.page = type.toInt()
    }


    override fun loadData() {
        // Loading starts with a refresh of the view model.
        mViewModel.onRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        parentCallback = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (hidden) {
            // Cancels the pending show so the popup does not come back while this fragment is
            // hidden.
            commodityJob?.cancel()
        }
    }
}
