/*
 * Shows a bottom sheet that lists lamp history one page at a time, using the view model's request
 * helper to fetch pages of pageSize items and pull-to-refresh plus load-more to drive paging.
 * pageNumber is the state that the refresh listener, the load-more listener and getLampHistory
 * share. Refresh sets it to 0 and load-more increments it, and then both call getLampHistory.
 * getLampHistory reads pageNumber again in its callbacks to choose between replacing and appending
 * rows and between finishing a refresh and finishing a load-more. Open the sheet through the
 * companion show, which blocks dismissal on outside touch.
 */
package com.ixleto.live.popup

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.MagicLampHistoryAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.util.bottomInset
import com.ixleto.live.databinding.PopupMagicLampHistoryBinding
import com.ixleto.live.net.getPayerService2
import com.ixleto.live.translation.R.string
import com.ixleto.live.widget.refresh.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import ui.click
import ui.dpToPx
import toast.showToast

/**
 * 神灯历史弹窗
 */
class MagicLampHistoryPopup(
    context: Context,
    val mViewModel: BaseViewModel
) : BottomPopupView(context) {

    /**
     * Page index sent to the server and read again inside the callbacks, so nothing may change it
     * while a request is in flight without confusing replace and append.
     */
    private val mAdapter by lazy { MagicLampHistoryAdapter() }
    private val emptyView by lazy { EmptyView(context, null) }
    val pageSize = 20
    var pageNumber = 0
    private lateinit var mBinding: PopupMagicLampHistoryBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_magic_lamp_history
    }

    override fun onCreate() {
        getLampHistory()
        mBinding = PopupMagicLampHistoryBinding.bind(popupImplView)
        mBinding.bottom.layoutParams = mBinding.bottom
            .layoutParams.apply {
                // The bottom spacer takes its height from context.bottomInset, so the list ends
                // above that inset.
                height = context.bottomInset
            }
        mBinding.cancel.click(500) {
            dismiss()
        }
        emptyView.update(
            R.drawable.magic_lamp_empty,
            StringUtils.getString(string.no_hava_data),
            ColorUtils.getColor(R.color.white))
        mBinding.recycler.layoutManager = LinearLayoutManager(
            mBinding.recycler.context, RecyclerView.VERTICAL, false)
        mBinding.recycler.adapter = mAdapter
        mBinding.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Spacing trace for three rows: row 0 gets 10dp top and 10dp bottom, row 1 gets
                // 10dp bottom, and row 2, the last, gets 10dp bottom from the first check. In the
                // end every row has a 10dp bottom gap and only the first row has a top gap.
                val position = parent.getChildAdapterPosition(view)
                val count = state.itemCount
                if (position == 0) {
                    outRect.top = dpToPx(10)
                }
                if (position == count - 1) {
                    outRect.bottom = dpToPx(10)
                }
                outRect.left = 0
                outRect.right = 0
                if (position != count - 1) {
                    outRect.bottom = dpToPx(10)
                }
            }
        })
        mBinding.recycler.itemAnimator = null
        // With no rows, the adapter shows this empty view with the lamp image and the no-data text
        // in white.
        mAdapter.setEmptyView(emptyView)
        mBinding.refreshView.setOnLoadMoreListener {
            // The page counter moves forward before the request; a failed load-more steps it back.
            pageNumber++
            getLampHistory()
        }
        mBinding.refreshView.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // A refresh always restarts from page 0, so its reply replaces the whole list.
                pageNumber = 0
                getLampHistory()
            }
        })
    }

    fun getLampHistory() {
        mViewModel.request(requestBlock = {
            getPayerService2().getLampHistory(pageNumber, pageSize)
        }, onSuccess = { resp ->
            // An empty reply changes nothing.
            val it = resp ?: return@request
            if (pageNumber == 0) {
                // Page 0 clears the old rows before setting the new list, so a refresh never keeps
                // stale entries.
                mAdapter.data.clear()
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
            if (pageNumber == 0) {
                mBinding.refreshView.finishRefresh()
            } else {
                mBinding.refreshView.finishLoadMore(0)
            }
            if (it.hasMore) {
                mBinding.refreshView.setEnableLoadMore(true)
            } else {
                mBinding.refreshView.setEnableLoadMore(false)
            }
        }, onError = {
            if (pageNumber == 0) {
                // A failed first page closes the refresh as failed and turns load-more off, so no
                // next page is requested on top of an empty or stale list.
                mBinding.refreshView.finishRefresh(false)
                mBinding.refreshView.setEnableLoadMore(false)
            } else {
                // The failed page is stepped back, so the next load-more asks for it again.
                pageNumber--
                mBinding.refreshView.finishLoadMore(0, false, false)
            }
            if (!mAdapter.data.isEmpty()) {
                showToast(it.errorMsg)
            }
        })
    }

    companion object {

        /**
         * Back closes the sheet, an outside touch does not, and it is not shown while the app is
         * in the background.
         */
        fun show(context: Context, mViewModel: BaseViewModel) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .autoFocusEditText(false)
                .moveUpToKeyboard(true)
                .enableShowWhenAppBackground(false)
                .asCustom(MagicLampHistoryPopup(context, mViewModel))
                .show()
        }

    }

}
