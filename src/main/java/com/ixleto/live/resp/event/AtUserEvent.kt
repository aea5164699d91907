/*
 * Pairs a UserBasicVo with a raw Int eventType in one immutable value.
 */
package com.ixleto.live.resp.event

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * eventType is a plain Int, and no range or allowed set is checked here.
 */
data class AtUserEvent(val user:  UserBasicVo,  val eventType: Int)
