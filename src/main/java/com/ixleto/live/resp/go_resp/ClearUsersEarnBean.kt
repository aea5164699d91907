/*
 * Pairs one Long live id with a list of Long user ids, which may be empty and is not checked for
 * duplicates.
 */
package com.ixleto.live.resp.go_resp

data class ClearUsersEarnBean(val liveId: Long, val userIds: List<Long>)
