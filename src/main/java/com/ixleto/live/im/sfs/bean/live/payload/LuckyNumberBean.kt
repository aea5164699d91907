package com.ixleto.live.im.sfs.bean.live.payload

/**
 * 幸运数字
 * @param luckyNumber 幸运数字
 */
data class LuckyNumberBean(
    val luckyNumber: Int
) {
    /**
     * Excluded from serialization, so every parsed instance starts as already played.
     */
    @Transient
    var isPlayed = true
}
