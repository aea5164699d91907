/*
 * Singleton callback for a start-game result that shows an error toast when the reported code is
 * non-zero.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.translation.R
import kotlin.jvm.internal.Lambda
import toast.ToastUtils

internal object GameCallVideoFragmentStartGame1 : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(uiModel: Any?) {
        // The argument must be a Number or the cast throws; for example, 0 shows nothing while 3
        // shows the game_start_error toast.
        val code = (uiModel as Number).toInt()
        if (code != 0) {
            ToastUtils.show(R.string.game_start_error)
        }
    }

}
