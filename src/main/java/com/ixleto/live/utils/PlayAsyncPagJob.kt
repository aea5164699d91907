/*
 * Coroutine body that plays a PAG file on a view through playPag. Afterwards, even if playPag
 * throws, it clears the view's play-job tag, but only if this coroutine is still the job held in
 * jobRef.
 */
package com.ixleto.live.utils

import com.ixleto.live.R
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImageView

private suspend fun CoroutineScope.playAsyncPagJob(
    view: PAGImageView,
    path: String?,
    start: Function2<PAGImageView, PAGFile, Unit>,
    callback: Function2<PAGImageView, PAGFile, Unit>,
    visibility: Function2<PAGImageView, Boolean, Unit>,
    jobRef: AtomicReference<Job?>
) {
    try {
        view.playPag(pagPath = path, start = start, callback = callback, visibility = visibility)
    } finally {
        // Only the job still registered for this view clears its tag.
        val job = coroutineContext[Job]
        // Identity check: when jobRef holds a newer job for this view, that job owns the tag and
        // this one leaves it untouched.
        if (job === jobRef.get()) {
            // The tag is cleared inside the main dispatcher context.
            withContext(Dispatchers.Main) {
                view.setTag(R.id.pag_play_job, null)
            }
        }
    }
}
