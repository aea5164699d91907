/*
 * Carries one integer count in its number field.
 */
package com.ixleto.live.resp.back_resp.luckybag

data class LuckyBagNewResp(
    val number: Int,
)
