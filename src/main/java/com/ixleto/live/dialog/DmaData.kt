/*
 * Pair of flags reported by the DMA check, telling whether the user is treated as EEA and whether
 * consent was given.
 */
package com.ixleto.live.dialog

data class DmaData(
    val isEea: Boolean,
    val confirm: Boolean
) {
    companion object {
        /** 欧盟用户（isEea=true），confirm 表示是否同意 */
        fun eea(confirm: Boolean) = DmaData(true, confirm)

        /** 非欧盟用户：既不是欧盟也不需 DMA 确认 */
        fun other() = DmaData(false, false)
    }
}
