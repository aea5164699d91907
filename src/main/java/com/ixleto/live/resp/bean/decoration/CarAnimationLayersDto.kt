/*
 * Groups layers into text and image lists, and either list may be null.
 */
package com.ixleto.live.resp.bean.decoration

data class CarAnimationLayersDto(
    val text: List<CarLayers>?,
    val image: List<CarLayers>?,
)
