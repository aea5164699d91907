/*
 * Wraps a single Int time value; no unit or range is enforced.
 */
package com.ixleto.live.resp.event

data class BackgroundEvent(val time:Int)
