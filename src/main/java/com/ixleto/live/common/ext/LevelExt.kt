/*
 * Built on first access; maps levels 10 to 20 onto 0 to 10, so 15 gives 5.
 */
package com.ixleto.live.common.ext

val levelMap: Map<Long, Int> by lazy {
    mapOf(
        10L to 0,
        11L to 1,
        12L to 2,
        13L to 3,
        14L to 4,
        15L to 5,
        16L to 6,
        17L to 7,
        18L to 8,
        19L to 9,
        20L to 10,
    )
}
