/*
 * Bundles a backpack id, use status and decoration; index defaults to -1.
 */
package com.ixleto.live.resp.go_resp

import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp

data class UseDressUpResp(
    val backpackId: Long,
    val useStatus: Int,
    val userBack: UserBackpackDecorationResp,
    val index: Int = -1
)
