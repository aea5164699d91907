/*
 * Start-game result callback: code 0 does nothing, and any other code shows the game_start_error
 * toast.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.translation.R
import toast.ToastUtils

/**
 * 开始游戏的结果回调：失败时提示
 */
object GamePlayFragmentStartGame1 : Function1<Int, kotlin.Unit> {
    override fun invoke(code: Int) {
        if (code != 0) {
            ToastUtils.show(R.string.game_start_error)
        }
    }

}
