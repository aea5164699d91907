/*
 * Carries one Boolean inSite flag as an immutable value with structural equality.
 */
package com.ixleto.live.resp.event

data class CoHostUpSiteEvent(val inSite: Boolean)
