/*
 * Stores the given user response, possibly null, through UserSession.saveUser.
 */
package com.ixleto.live.manager

import account.UserSession
import com.ixleto.live.common.resp.UserResp

fun quickLogin2(resp: UserResp?) {
    UserSession.saveUser(resp)
}
