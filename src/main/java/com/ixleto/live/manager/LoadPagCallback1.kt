/*
 * Provides one shared callback instance that ignores every value passed to it.
 */
package com.ixleto.live.manager

internal class LoadPagCallback1 : (t: sb.a_2?) -> kotlin.Unit {
    companion object {
        val instance = LoadPagCallback1()
    }

    override fun invoke(p1: sb.a_2?) {
    }
}
