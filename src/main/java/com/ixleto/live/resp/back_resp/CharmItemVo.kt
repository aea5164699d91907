/*
 * Charm level and value, both defaulting to 0, with optional privilege strings.
 */
package com.ixleto.live.resp.back_resp

data class CharmItemVo(val level: Int = 0, val value: Int = 0, var privilege: List<String>? = null)
