/*
 * Name and integer type pair; @Keep on the class keeps it through shrinking.
 */
package com.ixleto.live.resp.bean

import androidx.annotation.Keep

@Keep
data class ReportBean (
    val name: String,
    val type: Int,
)
