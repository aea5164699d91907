/*
 * Creates the listener queue entry for a tag, holding an empty queue and the given disposable.
 */
package com.ixleto.live.manager

import io.reactivex.disposables.Disposable
import java.util.LinkedList

internal class ReuseWatcherQueueFactory(private val d: Disposable) : (String) -> DownloadQueueEntry {
    override fun invoke(p1: String): DownloadQueueEntry = DownloadQueueEntry(LinkedList(), d)
}
