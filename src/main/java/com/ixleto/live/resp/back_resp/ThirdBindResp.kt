/*
 * Carries one integer binding type as its only field.
 */
package com.ixleto.live.resp.back_resp

data class ThirdBindResp(
    val userBindingType: Int,
)
