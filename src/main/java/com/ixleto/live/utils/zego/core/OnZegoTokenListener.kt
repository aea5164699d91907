/*
 * Supplies a token string on request, and as a fun interface accepts a lambda.
 */
package com.ixleto.live.utils.zego.core

fun interface OnZegoTokenListener {
    fun getToken(): String
}
