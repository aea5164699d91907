/*
 * Initializes Adjust at startup from a saved DMA choice, cached in memory after the first MMKV
 * read; European users without a saved choice are skipped.
 */
package com.ixleto.live.manager

import android.content.Context
import com.ixleto.live.dialog.DmaData
import com.ixleto.live.utils.AppUtils2
import com.tencent.mmkv.MMKV

fun initDmaState(context: Context) {
    var isDmaSelected = AppUtils2.flagCache
    if (isDmaSelected == null) {
        isDmaSelected = MMKV.mmkvWithID("temp")
            .decodeString("DMA_SELECTED")
            ?.toBooleanStrictOrNull()
        AppUtils2.flagCache = isDmaSelected
    }
    if (isDmaSelected != null || !AppUtils2.isEuropeanUser()) {
        // For example, a non-European user with nothing stored gets DmaData(false, false).
        val dmaData = DmaData(isDmaSelected != null, isDmaSelected ?: false)

        // 初始化 adjust
        AdJustManager.initAdjust(
            context,
            dmaData
        )
    }
}
