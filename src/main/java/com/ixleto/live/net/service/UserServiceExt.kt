package com.ixleto.live.net.service

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.resp.back_resp.InfoOtherResp

/*
 * Shorter forms of UserService.getOtherUserInfo for screens that ask for another user's info by
 * id and info bit flags, without a source type.
 */

suspend fun UserService.pubUserInfo(otherId: Long, bitwise: Long): ApiResponse<InfoOtherResp> =
    getOtherUserInfo(otherId, bitwise, null)

suspend fun UserService.basisInfoUser2(otherId: Long, bitwise: Long): ApiResponse<InfoOtherResp> =
    getOtherUserInfo(otherId, bitwise, null)

/** The user-space profile: the same info bits as GlobalViewModelProxy's getInfoUser. */
suspend fun UserService.getOtherProfile(otherId: Long): ApiResponse<InfoOtherResp> =
    getOtherUserInfo(otherId, 225635L, 505)
