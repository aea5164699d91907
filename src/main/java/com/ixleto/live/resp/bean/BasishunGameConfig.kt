/*
 * Mutable game settings: sceneMode starts at 0, currencyIcon empty.
 */
package com.ixleto.live.resp.bean

class BasishunGameConfig {
    var sceneMode = 0
    var currencyIcon = ""
}
