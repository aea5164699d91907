/*
 * Wraps one mutable target task that stays null unless assigned.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.resp.back_resp.TargetTaskVo

data class UserSuperHostTaskResp(
    var targetTask: TargetTaskVo? = null
)
