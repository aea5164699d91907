/*
 * Holds configuration values, all as strings; each defaults to empty, so an instance can be built
 * with no arguments.
 */
package com.ixleto.live.resp.bean

data class YomiGetConfig(
    var userId: String = "",
    var headURL: String = "",
    var code: String = "",
    var gameMode: String = "",
    var language: String = "",
    var currencyIcon: String = "",
    var merchantId: String = "",
    var platform: String = "",
    var roomId: String = ""
)
