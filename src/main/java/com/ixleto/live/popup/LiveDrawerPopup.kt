/*
 * Shows a side drawer with a two-column grid of users loaded through LiveDrawerViewModel, and
 * passes a tapped user to the caller. onCreate connects the refresh layout to the adapter and to
 * the view model's dataLiveData. onShow then calls autoRefresh, so the list reloads each time the
 * drawer opens. onShow depends on onCreate having set mBinding first.
 */
package com.ixleto.live.popup

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.core.DrawerPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.LiveDrawerAdapter
import com.ixleto.live.databinding.PopupLiveDrawerBinding
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.LiveRoomEnterSource
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.viewmodel.live.LiveDrawerViewModel

class LiveDrawerPopup(
    activity: FragmentActivity,
    private val onItemClick: (DisplayUserBean) -> Unit
) : DrawerPopupView(activity) {

    private val mAdapter by lazy { LiveDrawerAdapter(true) }
    /**
     * This is resolved with the activity's viewModels, so the instance belongs to the activity,
     * outlives this popup, and is shared with other users of that activity.
     */
    private val mViewMode: LiveDrawerViewModel by activity.viewModels()

    private lateinit var mBinding: PopupLiveDrawerBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_drawer
    }

    override fun onCreate() {
        mBinding = PopupLiveDrawerBinding.bind(popupImplView)

        mBinding.refresh.run {
            recycler.also {
                it.itemAnimator = null
                it.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            }

            bind(mAdapter, mViewMode).observe(this@LiveDrawerPopup, mViewMode.dataLiveData, null)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // The entry source is set before the caller's handler runs, so any room entry that
            // handler starts sees CLICK.
            LiveRoomState.enterSource = LiveRoomEnterSource.CLICK
            onItemClick.invoke(item)
        }
    }

    override fun onShow() {
        super.onShow()
        mBinding.refresh.autoRefresh()
    }

}
