/*
 * Profile fields in which every property is nullable and defaults to null, so an instance can be
 * built with any subset set by name.
 */
package com.ixleto.live.resp.go_resp

data class InfoModifyBean(
    val aboutMe: String? = null,
    val appLanguage: String? = null,
    val avatar: String? = null,
    val birthday: String? = null,
    val language: String? = null,
    val nickname: String? = null,
    val secondCountry: String? = null,
    val secondCountryHidden: Int? = null,
    val secondLanguage: String? = null,
    val sex: Long? = null,
    val spokenLanguage: String? = null,
)
