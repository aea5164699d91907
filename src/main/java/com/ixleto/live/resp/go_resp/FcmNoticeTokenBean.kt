/*
 * Wraps a single token string, its only field, in one payload.
 */
package com.ixleto.live.resp.go_resp

data class FcmNoticeTokenBean(
    val fcmToken: String
)
