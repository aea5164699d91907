/*
 * Plays a PAG animation whose path is relative to the PAG directory. A file already on disk is
 * played directly in the main dispatcher context; otherwise playback goes through playAsync in the
 * owner's lifecycle scope, which shows the view when its callback runs.
 */
package com.ixleto.live.utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.utils.file.FileUtils2
import kotlinx.coroutines.withContext
import org.libpag.PAGImageView

suspend fun playAsyncWithOwnerJob(
    view: PAGImageView,
    path: String,
    owner: LifecycleOwner?
) {
    val rootPath = FileUtils2.getPagDir()
    val toPath = FileUtils2.joinPath(rootPath, path)
    if (!FileUtils.isFileExists(toPath)) {
        // With a null owner nothing is played and the view stays as it was.
        owner?.lifecycleScope?.let { scope ->
            view.playAsync(scope, path, InvokePlayAsyncWithOwnerCallback(view))
        }
    } else {
        // View properties are set only inside the main dispatcher context.
        withContext(CoroutineScopeManager.mainDispatcher) {
            view.visibility = View.VISIBLE
            view.path = toPath
            view.play()
        }
    }
}
