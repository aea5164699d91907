package com.ixleto.live.ui.party.fragment.base.page

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.utils.zego.media.MediaProxy

import app.util.RoomFlags

/**
 * Anchor pages set RoomFlags.isAnchorPageAlive while alive and clear it on destroy; onCreate is
 * final so subclasses cannot skip this.
 */
abstract class BasePartyAnchorPageFragment<VM : BaseViewModel, VB : ViewBinding> : BasePartyPageFragment<VM, VB>() {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RoomFlags.isAnchorPageAlive = true
        MediaProxy.observeMediaPlayer(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super so the flag stays set through the base teardown.
        RoomFlags.isAnchorPageAlive = false
    }
}
