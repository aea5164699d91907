package com.ixleto.live.manager

/**
 * Carries no message or cause, so only its type marks a download failure.
 */
class DownloadException : Exception()
