/*
 * Hosts a party room's video anchor screen. From the init info it takes the room info and the
 * screenshot strategy, which may be absent. Both are passed as arguments to a
 * PartyVideoAnchorFragment that is attached or reused in R.id.fl_fragment. It then starts the view
 * model's heartbeat. Refreshes, back presses and network changes go to that child once mLiveInfo
 * is set. The child's close callback calls release(), and onDestroy resets the live-room and
 * floating-window flags in every case.
 */
package com.ixleto.live.ui.party.fragment.page

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.databinding.FragmentPagePartyAnchorBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.ui.party.fragment.base.page.BasePartyAnchorPageFragment
import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import com.ixleto.live.floating.FloatingWindowManager

class PartyVideoAnchorPageFragment :
    BasePartyAnchorPageFragment<PartyAnchorModel, FragmentPagePartyAnchorBinding>() {

    // Reuses the child fragment if it is already attached, otherwise creates and adds it
    private val videoAnchorFragment by lazy {
        val fragmentManager = childFragmentManager
        var fragment = fragmentManager.findFragmentById(R.id.fl_fragment)
        // A fragment of another type is removed so the container holds only the video child.
        if (fragment != null && fragment !is PartyVideoAnchorFragment) {
            ErrorHandler2.removeFragment(fragmentManager, fragment)
            fragment = null
        }
        if (fragment == null) {
            val newFragment = PartyVideoAnchorFragment()
            fragment = newFragment
            // Both values are read here, so onCreateContent must set them before the lazy property
            // is first used.
            newFragment.arguments = bundleOf(
                "liveInfo" to mLiveInfo,
                "screenshotStrategy" to mScreenshotStrategy
            )
            newFragment.onCloseListener = { release() }
            fragmentManager.beginTransaction().add(R.id.fl_fragment, newFragment).commit()
        }
        (fragment as PartyVideoAnchorFragment).also { it.onCloseListener = { release() } }
    }
    /**
     * Stays null when the init info has no strategy, and is passed to the child unchanged.
     */
    private var mScreenshotStrategy: ScreenshotStrategyVo? = null
    private lateinit var mLiveInfo: LiveRoomInfo

    override fun refreshContent() {
        videoAnchorFragment.saveFloatingState()
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)
        val liveInitInfo = mInitInfo ?: run {
            release()
            return
        }
        LiveRoomState.forceChangeState(4)
        mLiveInfo = liveInitInfo.info
        // This must come before the next line, which builds the child's arguments from this value.
        mScreenshotStrategy = liveInitInfo.screenshotStrategy
        videoAnchorFragment
        mViewModel.launchLiveHeartbeat(mLiveInfo.type, mLiveInfo.liveId)
    }

    override fun onBackPressed(): Boolean {
        // Back presses before setup are not consumed, and the lazy child is not built for them.
        if (!::mLiveInfo.isInitialized)
            return false
        videoAnchorFragment.onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // These resets do not check for a floating service, unlike the audio page.
        FloatingWindowManager.apply {
            hiddenActivity = null
            hangUpPending = false
        }
        LiveRoomState.changeState(0)
        LiveRoomState.isPublishing = false
    }

    override fun onNetworkChanged(network: Boolean, im: Boolean) {
        // Network events before setup are dropped so the child is not built without room info.
        if (!::mLiveInfo.isInitialized)
            return
        videoAnchorFragment.onNetworkChanged(network, im)
    }

}
