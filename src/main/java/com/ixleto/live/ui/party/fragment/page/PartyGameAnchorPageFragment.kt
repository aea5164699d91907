/*
 * Hosts a party room's game anchor screen. onCreateContent takes the room info from mInitInfo,
 * forces the live-room state, attaches or reuses a PartyGameAnchorFragment in R.id.fl_fragment and
 * starts the view model's heartbeat. Content refreshes, back presses and network changes are
 * handed to that child. Back presses and network changes are ignored until mLiveInfo is set.
 * onDestroy clears the live-room and floating-window state in every case.
 */
package com.ixleto.live.ui.party.fragment.page

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.databinding.FragmentPagePartyAnchorBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.ui.party.fragment.base.page.BasePartyAnchorPageFragment
import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import android.view.View
import com.ixleto.live.floating.FloatingWindowManager

class PartyGameAnchorPageFragment :
    BasePartyAnchorPageFragment<PartyAnchorModel, FragmentPagePartyAnchorBinding>() {

    // Reuses the child fragment if it is already attached, otherwise creates and adds it
    private val gameAnchorFragment by lazy {
        val fragmentManager = childFragmentManager
        var fragment = fragmentManager.findFragmentById(R.id.fl_fragment)
        // A foreign fragment in the container is removed, so the cast at the end always meets a
        // PartyGameAnchorFragment.
        if (fragment != null && fragment !is PartyGameAnchorFragment) {
            ErrorHandler2.removeFragment(fragmentManager, fragment)
            fragment = null
        }
        if (fragment == null) {
            val newFragment = PartyGameAnchorFragment()
            fragment = newFragment
            // The child gets the room info under "liveInfo", so mLiveInfo must be assigned before
            // this lazy block first runs.
            newFragment.arguments = bundleOf("liveInfo" to mLiveInfo)
            newFragment.onCloseListener = { release() }
            fragmentManager.beginTransaction().add(R.id.fl_fragment, newFragment).commit()
        }
        fragment as PartyGameAnchorFragment
    }
    private lateinit var mLiveInfo: LiveRoomInfo

    override fun refreshContent() {
        gameAnchorFragment.saveFloatingState()
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)
        // With no init info the page releases itself before any state changes or the child is
        // built.
        val liveInitInfo = mInitInfo ?: run {
            release()
            return
        }
        LiveRoomState.forceChangeState(4)
        mLiveInfo = liveInitInfo.info
        // This bare read of the lazy property attaches the child at this point in setup.
        gameAnchorFragment
        mViewModel.launchLiveHeartbeat(mLiveInfo.type, mLiveInfo.liveId)
    }

    override fun onBackPressed(): Boolean {
        // Before setup the method returns false and lets the back press go elsewhere. After setup
        // it always returns true, whatever the child does.
        if (!::mLiveInfo.isInitialized)
            return false
        gameAnchorFragment.onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // These resets run with no check for a floating service, so destroying this page also
        // hides the floating view and removes its touch listener.
        LiveRoomState.changeState(0)
        LiveRoomState.isPublishing = false
        FloatingWindowManager.floatingView?.visibility = View.GONE
        FloatingWindowManager.hiddenActivity = null
        FloatingWindowManager.floatingView?.setOnTouchListener(null)
        FloatingWindowManager.hangUpPending = false
    }

    override fun onNetworkChanged(network: Boolean, im: Boolean) {
        if (!::mLiveInfo.isInitialized)
            return
        gameAnchorFragment.onNetworkChanged(network, im)
    }

}
