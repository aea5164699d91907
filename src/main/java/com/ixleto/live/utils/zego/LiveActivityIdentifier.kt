/*
 * Enumerates the screens that can own live playback, each with an integer code. fromValue maps a
 * code back to its entry and returns NO_FCE for any unknown code.
 */
package com.ixleto.live.utils.zego

enum class LiveActivityIdentifier(val value: Int) {

    NO_FCE(-1),
    HOME_RECOMMEND_FRAGMENT(0),
    LIVE_BROADCAST_FRAGMENT(1),
    LIVE_SPECTATOR_ACTIVITY(2),

    CALL_VIDEO_ACTIVITY(3),
    LIVE_VIDEO_ACTIVITY(4),
    MESSAGE_ACTIVITY(5),
    USER_SPACE_ACTIVITY(6);

    companion object {
        fun fromValue(value: Int): LiveActivityIdentifier {
            for (identifier in entries) {
                if (identifier.value == value) {
                    return identifier
                }
            }
            return NO_FCE
        }
    }

}
