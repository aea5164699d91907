package com.ixleto.live.manager

import account.UserSession
import com.ixleto.live.resp.back_resp.GiftsRespItem
import com.ixleto.live.resp.back_resp.LiveResourceConfigResp
import com.tencent.mmkv.MMKV

/**
 * Values the screens share while the app runs: the gift list last fetched, the live reminder
 * resource config, and how often the new-living reminder was shown today (kept per user in the
 * "temp" store, next to its last show time "<userId>NEW_LIVING_SHOW_TIME").
 */
object AppCache {
    /** Gift groups from the last gift request (also kept as JSON under config/GIFT_DATA). */
    @JvmField
    var gifts: List<GiftsRespItem>? = null

    /** The live reminder resource config from the last request, kept even when the reminder is off. */
    @JvmField
    var liveResourceConfig: LiveResourceConfigResp? = null

    private fun countKey() = UserSession.getUserId2().toString() + "NEW_LIVING_SHOW_COUNT"

    /** Times the new-living reminder was shown since the counter was last reset (each day). */
    @JvmStatic
    var newLivingShowCount: Int
        get() = MMKV.mmkvWithID("temp").decodeInt(countKey(), 0)
        set(value) {
            MMKV.mmkvWithID("temp").encode(countKey(), value)
        }
}
