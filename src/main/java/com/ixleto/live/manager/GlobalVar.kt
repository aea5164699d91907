package com.ixleto.live.manager

/**
 * App-wide flags of the party room pager: the entry effect URL last armed for a room the user
 * entered, and whether that effect is still to be played.
 */
object GlobalVar {
    var enterLivePlayEffUrl: String? = null
    var enablePlayEnterEff: Boolean = false
}
