/*
 * Event carrying one non-null ipCountry string; as a data class, equality compares that string.
 */
package com.ixleto.live.resp.event

data class IpCountryInitializedEvent(
    val ipCountry: String
)
