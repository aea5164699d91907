/*
 * Plain class, not a data class, so equality is by identity; the PopupWindowMessage payload
 * defaults to null.
 */
package com.ixleto.live.resp.event

import com.ixleto.live.im.sfs.bean.pusher.PopupWindowMessage

class LiveBannedEvent(val message: PopupWindowMessage? = null)
