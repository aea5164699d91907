/*
 * Pairs a string with a count; @Keep keeps both fields through shrinking.
 */
package com.ixleto.live.resp.bean

import androidx.annotation.Keep

data class MyBeansBean(
    @Keep
    val data: String,
    @Keep
    val num: Long,
)
