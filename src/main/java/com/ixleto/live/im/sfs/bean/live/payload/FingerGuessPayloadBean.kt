/*
 * Carries a single Int choice, plus a local played flag.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class FingerGuessPayloadBean(
    val rockPaperScissors: Int,
) {
    /**
     * This property is declared in the class body, so it stays out of equals, hashCode, copy and
     * toString.
     */
    @Transient
    var isPlayed: Boolean = false
}
