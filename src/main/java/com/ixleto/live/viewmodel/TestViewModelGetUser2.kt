/*
 * A private callback that saves the given UserResp into UserSession, then always throws
 * NullPointerException.
 */
package com.ixleto.live.viewmodel

import account.UserSession
import com.ixleto.live.common.resp.UserResp

private class TestViewModelGetUser2 : (UserResp) -> Unit {
    override fun invoke(userResp: UserResp) {
        UserSession.saveUser(userResp)
        throw NullPointerException()
    }
}
