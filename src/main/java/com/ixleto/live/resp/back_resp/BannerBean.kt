/*
 * Describes one banner; link and nativeLink may be null, pic and displayType may not.
 */
package com.ixleto.live.resp.back_resp

data class BannerBean(
    val id: Long,
    val link: String? = null,
    val nativeLink: String? = null,
    val pic: String,
    val displayType: Int
)
