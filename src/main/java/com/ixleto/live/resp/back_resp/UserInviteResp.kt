/*
 * Carries a single invite type, which may be null.
 */
package com.ixleto.live.resp.back_resp

class UserInviteResp(val inviteType: Int?)
