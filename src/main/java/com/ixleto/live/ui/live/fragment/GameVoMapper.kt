/*
 * Maps a game group response to a lazy sequence over its list, typed as Any? for callers.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.GameGroupVoResp

/**
 * 数据映射函数
 */
object GameVoMapper : (GameGroupVoResp) -> Any? {
    override fun invoke(it: GameGroupVoResp): Any? {
        return it.list.asSequence()
    }
}
