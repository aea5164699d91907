/*
 * Single-method callback taking an index and a value, usable as a lambda.
 */
package com.ixleto.live.utils.zego.listener

fun interface PreGameListener {

    fun callback(index: Int, value: Int)
}
