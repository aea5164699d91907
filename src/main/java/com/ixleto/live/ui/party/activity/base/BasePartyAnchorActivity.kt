package com.ixleto.live.ui.party.activity.base

import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.NetworkUtils
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.im.sfs.bean.event.ImConnectedEvent
import com.ixleto.live.im.sfs.bean.event.ImDisconnectedEvent
import com.ixleto.live.im.sfs.core.SfsRoomManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the party host pages. After registerLifecycleObserver, every change of the network or of
 * the IM link is reported to onLiveStateChanged as the pair (network connected, IM connected);
 * the listeners are dropped again in onDestroy.
 */
abstract class BasePartyAnchorActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVbActivity<VM, VB>(),
    NetworkUtils.OnNetworkStatusChangedListener {

    private var observing = false

    /** Called with the current network and IM connection state whenever one of them changes. */
    abstract fun onLiveStateChanged(isLive: Boolean, isReady: Boolean)

    /** Starts the connection reports; a second call does nothing. */
    fun registerLifecycleObserver() {
        if (observing) return
        observing = true
        EventBus.getDefault().register(this)
        NetworkUtils.registerNetworkStatusChangedListener(this)
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        onLiveStateChanged(true, SfsRoomManager.isImConnected())
    }

    override fun onDisconnected() {
        onLiveStateChanged(false, SfsRoomManager.isImConnected())
    }

    // Only type 1 events concern the live room link.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImConnected(event: ImConnectedEvent) {
        if (event.type == 1) onLiveStateChanged(NetworkUtils.isConnected(), true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImDisconnected(event: ImDisconnectedEvent) {
        if (event.type == 1) onLiveStateChanged(NetworkUtils.isConnected(), false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (observing) {
            observing = false
            EventBus.getDefault().unregister(this)
            NetworkUtils.unregisterNetworkStatusChangedListener(this)
        }
    }
}
