/*
 * Provides one shared callback instance that ignores every value it receives.
 */
package com.ixleto.live.manager

internal class LoadFileCallback3 : (t: sb.a_2?) -> kotlin.Unit {
    companion object {
        val instance = LoadFileCallback3()
    }

    override fun invoke(p1: sb.a_2?) {
    }
}
