/*
 * Title and content of one explanation, used as the map values in UserTaskListV2Resp.
 */
package com.ixleto.live.resp.back_resp

data class UserTaskExplain(
    val content: String,
    val title: String
)
