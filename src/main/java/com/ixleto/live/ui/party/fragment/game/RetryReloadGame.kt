package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.translation.R
import toast.ToastUtils

// Gives up after more than 10 attempts and resets the counter.
internal fun GamePlayFragment.retryReloadGame() {
    // The 11th call in a row is the first to skip the reload; calls 1 through 10 each reload.
    retryCount++
    if (retryCount > 10) {
        // Resetting here lets a later failure start a fresh run of ten attempts.
        retryCount = 0
        ToastUtils.show(R.string.game_load_error)
        return
    }
    this.reloadGame()
}
