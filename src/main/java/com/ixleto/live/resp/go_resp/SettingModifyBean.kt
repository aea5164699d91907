/*
 * Holds two required Int values, type and open, compared by value.
 */
package com.ixleto.live.resp.go_resp

data class SettingModifyBean(
    val type: Int,
    val open: Int
)
