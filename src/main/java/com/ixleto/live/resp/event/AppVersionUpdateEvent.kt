/*
 * Immutable holder for one AppVersionVo; equality compares that version object.
 */
package com.ixleto.live.resp.event

import com.ixleto.live.common.resp.AppVersionVo

data class AppVersionUpdateEvent(val version: AppVersionVo)
