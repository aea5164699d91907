/*
 * Mutable config data; every field starts with a non-null default.
 */
package com.ixleto.live.resp.bean

class BasishunGetConfigData {
    var appId: Long = 0
    var appChannel: String = ""
    var userId: String = ""
    var code: String = ""
    var roomId: String = ""
    var gameMode: String = ""
    var language: String = "0"
    /**
     * Each instance gets its own BasishunGameConfig.
     */
    var gameConfig: BasishunGameConfig = BasishunGameConfig()
    var gsp: Int = 101
    var role: Int = 1
}
