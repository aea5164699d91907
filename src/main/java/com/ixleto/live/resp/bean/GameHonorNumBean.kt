/*
 * Holds a name with two non-null Long counts, count and hasCount.
 */
package com.ixleto.live.resp.bean

data class GameHonorNumBean(
    val count: Long,
    val hasCount: Long,
    val name: String,
)
