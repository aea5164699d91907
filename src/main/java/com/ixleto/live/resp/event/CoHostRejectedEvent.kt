/*
 * Carries one non-null String named contxet, which is stored as given and never parsed.
 */
package com.ixleto.live.resp.event

data class CoHostRejectedEvent(val contxet: String)
