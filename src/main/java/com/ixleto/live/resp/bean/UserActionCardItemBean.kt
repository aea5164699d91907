/*
 * Holds one card item; icon, optionDisplay and switchValue are nullable, and every field must be
 * passed in.
 */
package com.ixleto.live.resp.bean

data class UserActionCardItemBean(
    val type: Int,
    val icon: String?,
    val hasSwitch: Boolean,
    val optionDisplay: String?,
    val switchValue: Int?,
)
