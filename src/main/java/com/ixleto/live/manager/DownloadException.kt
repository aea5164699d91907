package com.ixleto.live.manager

/**
 * Marks a download failure; the message says which check failed.
 */
class DownloadException @JvmOverloads constructor(message: String? = null) : Exception(message)
