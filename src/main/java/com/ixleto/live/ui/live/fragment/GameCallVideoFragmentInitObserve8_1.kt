/*
 * Success callback that stores the fetched call as the fragment's current call.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.CallVo

class GameCallVideoFragmentInitObserve8_1(
    private val fragment: GameCallVideoFragment
): (CallVo) -> Unit {
    override fun invoke(vo: CallVo) {
        fragment.setCallVo(vo)
    }
}
