/*
 * Wraps the token in a FcmNoticeTokenBean and posts it through userService2.uploadNoticeToken,
 * returning that call's response.
 */
package com.ixleto.live.manager

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.FcmNoticeTokenBean

suspend fun uploadToken(token: String) =
    NetworkServices.userService2.uploadNoticeToken(
        FcmNoticeTokenBean(
            token,
        )
    )
