/*
 * Shows, in a bottom sheet, the paged records received for one backpack item, and lets the user
 * open a chat with a listed user or see a tip about a record's time status. onCreate wires the
 * refresh and load-more gestures to loadData, which fetches pages of pageSize through the shared
 * view model and either replaces or extends the adapter's list. The page field is shared between
 * the gesture listeners and the error path of loadData, which rolls it back after a failed
 * load-more.
 */
package com.ixleto.live.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.GiftRecordAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.PopupGiftrecordBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.widget.refresh.EmptyView
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils

class GiftRecordPopup(
    context: Context,
    val mViewModel: BaseViewModel,
    val backpackId: Int,
) : BottomPopupView(context) {
    private lateinit var mBinding: PopupGiftrecordBinding
    private val mAdapter: GiftRecordAdapter by lazy(::GiftRecordAdapter)
    /**
     * Built on first use and handed to the adapter, which shows it while the list has no rows.
     */
    private val emptyView: EmptyView by lazy {
        EmptyView(context, null).apply {
            update(R.drawable.family_empty, StringUtils.getString(string.no_hava_data))
        }
    }
    private val pageSize: Int = 20
    private var page: Int = 0

    override fun getImplLayoutId(): Int = R.layout.popup_giftrecord

    override fun onCreate() {
        mBinding = PopupGiftrecordBinding.bind(popupImplView)
        // page is bumped before the request and rolled back when it fails, so the next
        // load-more asks for the same page again.
        mBinding.refresh.setOnLoadMoreListener {
            loadData(++page)
        }
        // Refresh resets page to 0 and reloads the first page.
        mBinding.refresh.setOnRefreshListener {
            page = 0
            loadData(page)
        }

        mAdapter.setEmptyView(emptyView)
        mBinding.recycler.apply {
            setItemAnimator(null)
            adapter = mAdapter
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // The first page loads as soon as the popup is created, without waiting for a refresh
        // gesture.
        loadData(page)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            // A tap on a row's user block opens a chat screen prefilled with that user's profile,
            // and a tap on its time block shows the tip popup anchored to the tapped view.
            if (view.id == R.id.user_ll) {
                Router2.builder("/message/MessageActivity")
                    .putInt(1, "page")
                    .putString("nickname", item.userBasic.nickname)
                    .putString("avatar", item.userBasic.avatar)
                    .apply {
                        // The frame and the bubble are added only when present, so the chat screen
                        // gets no key for a null value.
                        item.userBasic.avatarFrame?.let {
                            putString("avatarFrame", it)
                        }
                        item.userBasic.chatBubble?.let {
                            putString("chatBubble", it)
                        }
                    }
                    .putLong(item.userBasic.userId, "userId")
                    .apply {
                        this.context = this@GiftRecordPopup.context
                    }
                    .navigate(null)
            } else if (view.id == R.id.time_ll) {
                GiftRecordTipsPopup.show(context, view, item.type)
            }
        }
    }

    // Page 0 replaces the list, later pages are appended
    private fun loadData(page: Int) {
        mViewModel.requestLoading({
            NetworkServices.api.getBackpackReceives(backpackId, page, pageSize)
        }, { resp ->
            val it = resp ?: return@requestLoading
            if (page == 0) {
                mAdapter.data.clear()
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
            if (page == 0) {
                mBinding.refresh.finishRefresh()
            } else {
                mBinding.refresh.finishLoadMore()
            }
            // Load-more stays enabled only while the server reports more records after this page.
            mAdapter.loadMoreModule.isEnableLoadMore = it.hasMore
        }, onError = {
            if (page == 0) {
                mBinding.refresh.finishRefresh(false)
                mAdapter.loadMoreModule.isEnableLoadMore = false
            } else {
                // The page parameter shadows the field, so the qualified name is needed to write
                // the field. For example, a failed request for page 3 resets the field to 2, and
                // the next load-more asks for 3 again.
                this@GiftRecordPopup.page = page - 1
                mBinding.refresh.finishLoadMore(false)
            }
            if (mAdapter.data.isEmpty()) return@requestLoading
            ToastUtils.show(it.errorMsg)
        })
    }

    companion object {
        /**
         * Each call builds a new popup that is destroyed on dismiss, so every show fetches again
         * from page 0.
         */
        fun show(
            context: Context,
            mViewModel: BaseViewModel,
            backpackId: Int,
        ) {
            PopupInfo().apply {
                isDarkTheme = false
                isDestroyOnDismiss = true
                hasShadowBg = false
            }.let {
                GiftRecordPopup(
                    context,
                    mViewModel,
                    backpackId
                ).apply {
                    this@apply.popupInfo = it
                }.show()
            }
        }
    }
}
