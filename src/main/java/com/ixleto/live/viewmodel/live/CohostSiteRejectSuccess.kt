/*
 * Holds a file-private handler that accepts any value and performs no action.
 */
package com.ixleto.live.viewmodel.live

private val CohostSiteRejectSuccess = { it: Any ->
}
