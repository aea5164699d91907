/*
 * Carries registration and password status; area code and phone are set later, outside
 * serialization.
 */
package com.ixleto.live.resp.back_resp

data class IsRegisteredResp(
    val registered: Boolean? = null,
    val hasPassword: Boolean? = null,
){
    @Transient
    lateinit var areaCode: String

    @Transient
    lateinit var phoneNumber: String
}
