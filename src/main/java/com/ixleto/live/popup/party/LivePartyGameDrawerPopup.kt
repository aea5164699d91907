/*
 * Displays a right-side drawer holding a two-column grid of items. The grid's adapter and data
 * come from a view model scoped to the host activity, and the grid reloads every time the drawer
 * is shown. Each of the four header buttons simply closes the drawer. The party button appears
 * only when none of the three room flags is set.
 */
package com.ixleto.live.popup.party

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.util.RoomFlags
import com.lxj.xpopup.core.DrawerPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.LiveDrawerAdapter
import com.ixleto.live.databinding.PopupLivePartyGameDrawerBinding
import com.ixleto.live.viewmodel.live.LivePartyGameDrawerViewModel
import ui.setOnSingleClick

class LivePartyGameDrawerPopup(activity: FragmentActivity) : DrawerPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_party_game_drawer
    }

    private val mAdapter by lazy {
        LiveDrawerAdapter(false, 1401)
    }

    /**
     * Scoped to the activity, so the same view model instance outlives this popup and is shared
     * with anything else using it in that activity.
     */
    private val mViewMode: LivePartyGameDrawerViewModel by activity.viewModels()

    override fun onCreate() {
        mBinding = PopupLivePartyGameDrawerBinding.bind(popupImplView)
        mBinding.recycler.recycler.itemAnimator = null
        mBinding.recycler.recycler.layoutManager = GridLayoutManager(mBinding.recycler.context,2,GridLayoutManager.VERTICAL,false)
        // The binding is observed with this popup as lifecycle owner, so updates to dataLiveData
        // reach the grid only while the popup is alive.
        mBinding.recycler.bind(mAdapter, mViewMode).observe(this, mViewMode.dataLiveData, null)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)
        }

        mBinding.toParty.setOnSingleClick(500) {
            dismiss()
        }
        mBinding.ivExit.setOnSingleClick(500) {
            dismiss()
        }
        mBinding.ivMinimize.setOnSingleClick(500) {
            dismiss()
        }
        mBinding.ivInvite.setOnSingleClick(500) {
            dismiss()
        }
        // Any one flag being true hides the button, so with isOnSeat true it is GONE whatever the
        // other two flags are.
        mBinding.toParty.visibility =  if (RoomFlags.isAnchorPageAlive) {
            View.GONE
        } else if (RoomFlags.isOnSeat) {
            View.GONE
        } else if (RoomFlags.isOnMic) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onShow() {
        super.onShow()
        // This runs on every show, so reopening the drawer always fetches fresh data; it relies on
        // mBinding having been assigned in onCreate.
        mBinding.recycler.autoRefresh()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var mBinding: PopupLivePartyGameDrawerBinding

}
