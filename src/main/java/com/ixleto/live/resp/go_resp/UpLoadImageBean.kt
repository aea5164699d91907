/*
 * Wraps a single required url String in a data class value.
 */
package com.ixleto.live.resp.go_resp

data class UpLoadImageBean(
    val url: String
)
