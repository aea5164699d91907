/*
 * Hosts a party room's audio anchor screen inside a page fragment. Once the base class supplies
 * init info, it stores the room info, forces the shared live-room state and puts a
 * PartyAudioAnchorFragment in R.id.fl_fragment, reusing one if it is already there. It then starts
 * the view model's heartbeat for the room's type and id. Back presses, network changes and content
 * refreshes are passed on to that child, and the child's close callback calls release(). On
 * destroy, the global live-room and floating-window flags are reset only when no floating service
 * is running.
 */
package com.ixleto.live.ui.party.fragment.page

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.databinding.FragmentPagePartyAnchorBinding
import com.ixleto.live.floating.FloatingWindowManager
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.ui.party.fragment.base.page.BasePartyAnchorPageFragment
import com.ixleto.live.ui.party.fragment.main.anchor.PartyAudioAnchorFragment
import com.ixleto.live.viewmodel.party.PartyAnchorModel

class PartyAnchorPageFragment :
    BasePartyAnchorPageFragment<PartyAnchorModel, FragmentPagePartyAnchorBinding>() {

    // Reuses the child fragment if it is already attached, otherwise creates and adds it
    private val audioAnchorFragment by lazy {
        val fragmentManager = childFragmentManager
        var fragment = fragmentManager.findFragmentById(R.id.fl_fragment)
        // Any fragment of another type in the container is removed first, so the cast at the end
        // of this block cannot fail.
        if (fragment != null && fragment !is PartyAudioAnchorFragment) {
            ErrorHandler2.removeFragment(fragmentManager, fragment)
            fragment = null
        }
        if (fragment == null) {
            val newFragment = PartyAudioAnchorFragment()
            fragment = newFragment
            newFragment.arguments = bundleOf("liveInfo" to mLiveInfo)
            // The listener is set again on a reused child below, because a fragment found in the
            // container did not get it here.
            newFragment.onCloseListener = { release() }
            fragmentManager.beginTransaction().add(R.id.fl_fragment, newFragment).commit()
        }
        (fragment as PartyAudioAnchorFragment).also { it.onCloseListener = { release() } }
    }
    /**
     * The lazy child reads this field when it is built, so the back and network handlers check
     * isInitialized before touching the child.
     */
    private lateinit var mLiveInfo: LiveRoomInfo

    override fun refreshContent() {
        audioAnchorFragment.saveFloatingState()
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)
        // Without init info the page releases itself and returns before mLiveInfo is set, so the
        // child is never created.
        val liveInitInfo = mInitInfo ?: run {
            release()
            return
        }
        LiveRoomState.forceChangeState(4)
        mLiveInfo = liveInitInfo.info
        // Reading the lazy property forces the child to be attached now, after mLiveInfo exists.
        audioAnchorFragment
        mViewModel.launchLiveHeartbeat(mLiveInfo.type, mLiveInfo.liveId)
    }

    override fun onBackPressed(): Boolean {
        if (!::mLiveInfo.isInitialized)
            return false
        audioAnchorFragment.onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // While a floating service exists, the shared state is left as it is and not reset.
        if (FloatingWindowManager.floatingService == null) {
            FloatingWindowManager.hiddenActivity = null
            FloatingWindowManager.hangUpPending = false
            LiveRoomState.changeState(0)
            LiveRoomState.isPublishing = false
        }
    }

    override fun onNetworkChanged(network: Boolean, im: Boolean) {
        // Network changes can arrive before setup; they are dropped rather than forcing the lazy child
        // early.
        if (!::mLiveInfo.isInitialized)
            return
        audioAnchorFragment.onNetworkChanged(network, im)
    }

}
