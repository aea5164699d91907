package com.ixleto.live.utils

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.popup.SetRoomCoverPopup

/**
 * Opens the room cover popup for a party room that already exists. The popup does the picking,
 * cropping, upload and review itself; this only checks that the owner is still alive and that a
 * room id is given.
 */
class PartyCoverUploader(private val owner: LifecycleOwner, private val context: Context) {

    /**
     * liveType is passed to the popup as its cover type; a null live type counts as 0. onShown runs
     * once the popup has been asked to show.
     */
    fun upload(
        viewModel: BaseViewModel,
        liveType: Int?,
        roomId: String?,
        onShown: (() -> Unit)? = null
    ) {
        if (roomId.isNullOrEmpty()) return
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        SetRoomCoverPopup.show(context, viewModel, roomId, liveType ?: 0)
        onShown?.invoke()
    }
}
