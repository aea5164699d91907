/*
 * Exception holding an optional message; no cause or other data is kept.
 */
package com.ixleto.live.manager

class GooglePayException(message: String?) : Exception(message)
