/*
 * Declares a suspending key-and-loader lookup whose body always throws NullPointerException.
 */
package com.ixleto.live.common.util

suspend fun getOrLoadMutex(key: Any?, loader: suspend (Any?) -> Any?): Any? {
    throw NullPointerException()
}
