package com.ixleto.live.im.sfs.bean.live.payload

/**
 * isPlayed is outside the constructor, so equals, hashCode and copy ignore it.
 */
data class RollDicePayloadBean(val rolledNumber: Int) {
    // Local playback state, not serialized
    @Transient
    var isPlayed = false
}
