/*
 * Shows a bottom sheet listing the watch-fee payment records for one live stream, identified by
 * the live ID passed in its arguments. The list binder observes `privateReceiptLiveData` on the
 * activity-scoped `LiveVideoViewModel`, and the popup only asks the view model for pages. The
 * first request is page 0, refresh repeats page 0, and load more passes the index it is given.
 */
package com.ixleto.live.dialog_fragment.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.live.WatchFeeRecordAdapter
import com.ixleto.live.databinding.DialogWatchFeeRecordBinding
import com.ixleto.live.resp.bean.live.LiveUser
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import com.ixleto.live.widget.refresh.RefreshListener
import ui.dpToPx

class WatchFeeRecordPopup : BottomDialogFragment(), RefreshListener {
    var onSelectedListener: ((user: LiveUser) -> Unit)? = null

    companion object {
        private const val ARG_LIVE_ID = "arg_live_id"

        /**
         * The live ID goes into the arguments bundle rather than a field, so it is restored when
         * the fragment is recreated and read back by the lazy `liveId`.
         */
        fun newInstance(liveId: Long): WatchFeeRecordPopup {
            return WatchFeeRecordPopup().apply {
                arguments = Bundle().apply {
                    putLong(ARG_LIVE_ID, liveId)
                }
            }
        }

        fun show(fragmentManager: FragmentManager, liveId: Long) {
            newInstance(liveId).show(fragmentManager, "WatchFeeRecordPopup")
        }
    }

    lateinit var mBinding: DialogWatchFeeRecordBinding
    /**
     * Because the view model is scoped to the activity, this popup shares it with the activity and
     * any other fragment that uses it.
     */
    private val viewModel by activityViewModels<LiveVideoViewModel>()
    lateinit var mAdapter: WatchFeeRecordAdapter
    /**
     * `requireArguments()` throws if the popup was created without `newInstance`.
     */
    private val liveId: Long by lazy {
        requireArguments().getLong(ARG_LIVE_ID)
    }
    var records: ArrayList<Any>? = null
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        mBinding = DialogWatchFeeRecordBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun getHeightOffset(): Int {
        return 360.dpToPx()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.barView.setCenterTitle(StringUtils.getString(string.watch_fee_title))
        mBinding.barView.setLeftResource(R.drawable.ic_arrow_back_black)
        mBinding.barView.setOnLeftClientListener {
            dismiss()
        }
        if (records == null){
            records = arrayListOf()
        }
        mAdapter = WatchFeeRecordAdapter()
        // With the item animator removed, list updates redraw without change animations.
        mBinding.rvWatchFeeList.recycler.itemAnimator = null
        mBinding.rvWatchFeeList.recycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val listBinder = mBinding.rvWatchFeeList.bind(mAdapter, this)
        mBinding.rvWatchFeeList.showEmptyState(R.drawable.bg_empty, StringUtils.getString(string.watch_fee_record_no_payment))
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

        }
        // The binder observes with the view lifecycle, so observation stops when the view is
        // destroyed. It is registered before the first request so the response reaches the
        // adapter.
        listBinder.observe(this@WatchFeeRecordPopup.viewLifecycleOwner, viewModel.privateReceiptLiveData, null)
        mBinding.rvWatchFeeList.autoRefresh()
        viewModel.getPrivateReceiptList(0, liveId)
    }

    override fun onLoadMore(i: Int) {
        viewModel.getPrivateReceiptList(i, liveId)
    }

    override fun onRefresh() {
        viewModel.getPrivateReceiptList(0, liveId)
    }
}
