/*
 * Holds name, values text and a needShowBeans display flag.
 */
package com.ixleto.live.resp.bean

data class CallEndBeansBean(
    val name: String,
    val values: String,
    val needShowBeans: Boolean,
    )
