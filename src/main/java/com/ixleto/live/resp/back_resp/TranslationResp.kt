/*
 * Describes one language option with its local names, order and default flag.
 */
package com.ixleto.live.resp.back_resp

data class TranslationResp(
    val code: String,
    val country: String,
    val countryLocal: String,
    val language: String,
    val languageLocal: String,
    val orderNum: Int,
    val isDefault: Int
)
