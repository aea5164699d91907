/*
 * Hosts the anchor side of a party room. It reads the room's start info from the intent, keeps the
 * screen on, requests the live status and puts a PartyAnchorFragment into the fl_fragment
 * container. Live-state changes and back presses go straight to that fragment, and destroying the
 * activity resets shared room state.
 */
package com.ixleto.live.ui.party.activity

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.bumptech.glide.d_2
import com.ixleto.live.R
import com.ixleto.live.databinding.ActivityPartyAnchorBinding
import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.party.activity.base.BasePartyAnchorActivity
import com.ixleto.live.ui.party.fragment.PartyAnchorFragment
import com.ixleto.live.viewmodel.party.PartyAnchorModel

/**
 * 房间直播页面
 */
class PartyAnchorActivity : BasePartyAnchorActivity<PartyAnchorModel, ActivityPartyAnchorBinding>() {

    lateinit var mLiveInfo: LiveRoomInfo

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // From API 33 the class-typed getParcelableExtra is used, and older releases use the
        // deprecated form. A missing extra ends the activity before any state is changed.
        val value = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("variable", LiveInitInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<LiveInitInfo>("variable")
        }
        if (value == null) {
            finish()
            return
        }
        // 挂载直播等级
        LiveRoomState.forceChangeState(4)
        this.mLiveInfo = value.info
        // Reading the lazy fragment here creates and attaches it. This must come after mLiveInfo
        // is assigned, because a new fragment's arguments are built from it.
        mFragment
        // 防息屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 拉取直播状态
        mViewModel.loadLiveStatus(mLiveInfo.liveId)

        // 注册生命周期状态监听事件
        registerLifecycleObserver()
    }

    override fun onLiveStateChanged(isLive: Boolean, isReady: Boolean) {
        mFragment.onPermissionChanged(isLive, isReady)
    }

    private val mFragment by lazy {
        val fm = supportFragmentManager
        // A fragment already in the container, such as one the FragmentManager restored, is reused
        // if it is a PartyAnchorFragment. Any other fragment is removed and replaced.
        val fragment = fm.findFragmentById(R.id.fl_fragment)?.run {
            if (this !is PartyAnchorFragment) {
                // 如果找到的不是指定类型的 Fragment，我们将其移除
                DialogUtils.removeFragment(fm, this)
                null
            } else {
                this
            }
        } ?: PartyAnchorFragment().apply {
            arguments = bundleOf("liveInfo" to mLiveInfo)
            partyState = PartyActivity(this@PartyAnchorActivity, 0)
            // commit() runs the add asynchronously, so the fragment is not yet attached when the
            // lazy block returns.
            fm.beginTransaction().add(R.id.fl_fragment, this).commit()
        }
        fragment as PartyAnchorFragment
    }

    override fun onBackPressed() {
        // super is not called, so what the back press does is left entirely to the fragment.
        mFragment.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        d_2.e = false
        d_2.f = null
        LiveRoomState.changeState(0)

    }
}
