/*
 * Holds ten nullable game settings, which data-class equality and copy() compare and carry
 * together.
 */
package com.ixleto.live.resp.bean

data class GameExtBean(
    val appChannel: String?,
    val sceneMode: Int?,
    val currencyIcon: String?,
    val gsp: Int?,
    val appId: Long?,
    val transparentTop: Boolean?,
    val transparentBottom: Boolean?,
    val hasHalfWindow: Int?,
    val hasAllWindow: Int?,
    val horizontal: Int?,
)
