/*
 * Event carrying one non-null routeUrl string; as a data class, equality compares that string.
 */
package com.ixleto.live.resp.event

data class JsDirectPageEvent(
    val routeUrl: String
)
