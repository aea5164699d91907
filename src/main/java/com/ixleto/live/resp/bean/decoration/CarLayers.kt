/*
 * One layer entry that pairs an integer type with an integer index.
 */
package com.ixleto.live.resp.bean.decoration

data class CarLayers(
    val type : Int,
    val index : Int,
)
