/*
 * Immutable selection record of five fields where only avatar may be null, and data-class equality
 * compares all of them.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class RandomSelectBean(val userId: Long,
                            val nickname: String,
                            val avatar: String?,
                            val animationDuration: Long,
                            val startTimestamp: Long)
