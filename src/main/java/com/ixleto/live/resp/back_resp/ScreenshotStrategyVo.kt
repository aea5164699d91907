/*
 * Combines the base rules with Long values keyed by string, and is Parcelable through @Parcelize.
 */
package com.ixleto.live.resp.back_resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenshotStrategyVo(
    val baseRules: List<ScreenshotStrategyBaseVo>,
    val rules: Map<String, Long>
) : Parcelable
