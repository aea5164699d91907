/*
 * Response carrying whether the act center newFlag is set.
 */
package com.ixleto.live.resp.back_resp

data class ActCenterNewFlagResp(
    val newFlag: Boolean
)
