/*
 * Holds an optional AppVersionVo in version, which is null when not supplied.
 */
package com.ixleto.live.common.resp

data class VersionResp(
    val version: AppVersionVo? = null
)
