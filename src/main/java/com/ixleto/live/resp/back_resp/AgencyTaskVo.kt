/*
 * Wraps a non-null list of UserTask entries in a single field.
 */
package com.ixleto.live.resp.back_resp

data class AgencyTaskVo(
    val tasks: List<UserTask>
)
