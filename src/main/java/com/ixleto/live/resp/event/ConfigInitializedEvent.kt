/*
 * Wraps one non-null ConfigPostResp; equals, hashCode and copy come from the data class.
 */
package com.ixleto.live.resp.event

import com.ixleto.live.common.resp.ConfigPostResp

data class ConfigInitializedEvent(val configPost: ConfigPostResp)
