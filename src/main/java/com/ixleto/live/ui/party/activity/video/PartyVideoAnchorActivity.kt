/*
 * Runs the anchor side of a video party room. It reads a LiveInitInfo parcel from the intent,
 * keeps its room info and screenshot strategy, then finds or builds the PartyVideoAnchorFragment
 * that runs the room. Back presses and live-state changes are passed to that fragment. mLiveInfo
 * must be set before the fragment is first touched, because the fragment's arguments are built
 * from it.
 */
package com.ixleto.live.ui.party.activity.video

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.bumptech.glide.d_2
import com.ixleto.live.databinding.ActivityPartyAnchorBinding
import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.back_resp.ScreenshotStrategyVo
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.party.activity.PartyAnchorCallback
import com.ixleto.live.ui.party.activity.base.BasePartyAnchorActivity
import com.ixleto.live.ui.party.fragment.video.PartyVideoAnchorFragment
import com.ixleto.live.viewmodel.party.PartyAnchorModel

/**
 * 视频派对房主播端页面
 */
class PartyVideoAnchorActivity : BasePartyAnchorActivity<PartyAnchorModel, ActivityPartyAnchorBinding>() {
    lateinit var mLiveInfo: LiveRoomInfo

    var screenshotStrategy: ScreenshotStrategyVo? = null

    /**
     * Reuses a PartyVideoAnchorFragment already in fl_fragment, as after recreation. Any other
     * fragment there is removed before a new one is added with the room info and screenshot
     * strategy as arguments.
     */
    private val mFragment by lazy {
        val fragment = supportFragmentManager.findFragmentById(com.ixleto.live.R.id.fl_fragment)
        if (fragment is PartyVideoAnchorFragment) {
            return@lazy fragment
        }
        if (fragment != null) {
            DialogUtils.removeFragment(supportFragmentManager, fragment)
        }
        val frag = PartyVideoAnchorFragment().apply {
            arguments = bundleOf(
                "liveInfo" to mLiveInfo,
                "screenshotStrategy" to screenshotStrategy
            )
            extraProxy = PartyAnchorCallback(this@PartyVideoAnchorActivity, 2)
        }
        supportFragmentManager.beginTransaction().add(com.ixleto.live.R.id.fl_fragment, frag).commit()
        frag
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // API 33 and above use the typed getParcelableExtra overload; older levels fall back to
        // the generic one.
        val liveInitInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("variable", LiveInitInfo::class.java)
        } else {
            intent.getParcelableExtra<LiveInitInfo>("variable")
        }
        // Without init info there is no room to show, so the activity closes before mLiveInfo is
        // assigned.
        if (liveInitInfo == null) {
            finish()
            return
        }
        LiveRoomState.forceChangeState(4)
        mLiveInfo = liveInitInfo.info
        screenshotStrategy = liveInitInfo.screenshotStrategy
        // creates and attaches the fragment
        mFragment
        // Stops the screen from dimming while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mViewModel.loadLiveStatus(mLiveInfo.liveId)
        registerLifecycleObserver()
    }

    override fun onLiveStateChanged(isOpen: Boolean, isInputMethod: Boolean) {
        mFragment.onSeatStateChanged(isOpen, isInputMethod)
    }

    /**
     * super is not called, so the activity closes only if the fragment makes it do so.
     */
    override fun onBackPressed() {
        mFragment.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        d_2.e = false
        d_2.f = null
        // Pairs with forceChangeState in initData, moving the shared room state off the value set
        // there.
        LiveRoomState.changeState(0)
    }

}
