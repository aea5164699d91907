/*
 * Tracks the network connection and the IM connection for live screens and reports both through
 * onNetworkChanged(network, im). initData registers with EventBus, NetworkUtils and AppUtils, and
 * onDestroy removes all three registrations. Each trigger supplies one side of the pair from its
 * own event and reads the other side live. Network callbacks query SfsRoomManager.isImConnected(),
 * and IM events query NetworkUtils.isConnected(). Returning to the foreground re-reports the state
 * only when no room is held.
 */
package com.ixleto.live.ui.live.activity.base

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.im.sfs.bean.event.ImConnectedEvent
import com.ixleto.live.im.sfs.bean.event.ImDisconnectedEvent
import com.ixleto.live.im.sfs.core.SfsRoomManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.live.listener.RoomListener
import org.greenrobot.eventbus.ThreadMode

/**
 * Shared base for live screens that folds network state and IM connection state into a single
 * onNetworkChanged(network, im) callback.
 */
abstract class BaseLiveActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVbActivity<VM, VB>(),
    NetworkUtils.OnNetworkStatusChangedListener, RoomListener, Utils.OnAppStatusChangedListener {

    /**
     * Every callback below depends on these registrations, so nothing reaches onNetworkChanged
     * before initData runs. The keep-screen-on flag stays set for the life of the window.
     */
    override fun initData(bundle: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().register(this)
        NetworkUtils.registerNetworkStatusChangedListener(this)
        AppUtils.registerAppStatusChangedListener(this)
    }

    /**
     * Final so subclasses react only through onNetworkChanged; the IM state is read fresh
     * because network recovery alone does not mean the IM link is back.
     */
    final override fun onConnected(networkType: NetworkUtils.NetworkType) {
        val connected = SfsRoomManager.isImConnected()
        this.onNetworkChanged(true, connected)
    }

    /**
     * Reports the network side as false and still reads the IM side live, because the IM link may
     * not have dropped yet.
     */
    final override fun onDisconnected() {
        this.onNetworkChanged(false, SfsRoomManager.isImConnected())
    }

    /**
     * Undoes each registration from initData. Without this, EventBus and the utility listeners
     * would keep referencing and calling into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        AppUtils.unregisterAppStatusChangedListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImConnected(event: ImConnectedEvent) {
        // Only events whose type equals 1 are forwarded, and all others are ignored.
        if (event.type == 1) {
            this.onNetworkChanged(NetworkUtils.isConnected(), true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImDisconnected(event: ImDisconnectedEvent) {
        if (event.type == 1) {
            this.onNetworkChanged(NetworkUtils.isConnected(), false)
        }
    }

    /**
     * Going to the background changes nothing here.
     */
    override fun onBackground(activity: Activity?) {
    }

    override fun onForeground(activity: Activity?) {
        // Reports only when no room is held and IM is already connected. The IM argument is read
        // again, so in practice it is true unless the state changes between the two reads.
        if (SfsRoomManager.getRoom() == null) {
            if (SfsRoomManager.isImConnected()) {
                onNetworkChanged(
                    NetworkUtils.isConnected(),
                    SfsRoomManager.isImConnected()
                )
            }
        }
    }
}
