/*
 * Bundles a GameVo with mode, language, room and user strings, all non-null.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.resp.back_resp.GameVo

data class GameBean(
    val gameVo: GameVo,
    val gameMode: String,
    val language: String,
    val roomId: String,
    val userId: String
)
