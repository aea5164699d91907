/*
 * Failure callback that clears the fragment's current call, whatever the exception says.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException

class GameCallVideoFragmentInitObserve8_2(
    private val fragment: GameCallVideoFragment
): (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.setCallVo(null)
    }
}
