/*
 * Hides the exit-game button when the observed value is true and the button is visible.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import androidx.core.view.isVisible

/**
 * initObserve 第8个观察者：可见时隐藏退出游戏按钮
 */
class GamePlayFragmentInitObserve8(private val fragment: GamePlayFragment) : (Boolean) -> kotlin.Unit {
    override fun invoke(visible: Boolean) {
        // A false value leaves the button as it is, and this observer never makes the button
        // visible.
        if (visible && fragment.mBinding.exitGame.isVisible) {
            fragment.mBinding.exitGame.setVisibility(View.GONE)
        }
    }
}
