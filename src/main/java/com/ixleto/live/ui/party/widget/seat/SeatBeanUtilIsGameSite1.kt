/*
 * Returns true only for a non-empty string other than the literal "null"; both "" and "null" give
 * false.
 */
package com.ixleto.live.ui.party.widget.seat

import kotlin.jvm.internal.Lambda

object SeatBeanUtilIsGameSite1 : Lambda<Boolean>(1), Function1<String, Boolean> {
    override fun invoke(it: String): Boolean {
        val l = it.length
        if (l > 0 && it != "null") {
            return true
        }
        return false
    }
}
