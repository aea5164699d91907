package live

import com.ixleto.live.resp.back_resp.DisplayUserBean

/** One page of the live-broadcast pager; a null bean is the placeholder shown while a page loads. */
data class LiveBroadItem(val bean: DisplayUserBean? = null, var autoPlay: Boolean = false)
