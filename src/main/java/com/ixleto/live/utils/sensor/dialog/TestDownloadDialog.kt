/*
 * Test bottom sheet with five rows, each downloading one APK into the getPagDir directory while
 * showing its percentage. A row index links the start, stop and progress views, the path in
 * apkPaths and the slot in downloadJobs. Start launches a job into an empty slot, stop cancels it,
 * and the job clears its own slot when it ends. Dismissing the dialog cancels every job.
 */
package com.ixleto.live.utils.sensor.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.databinding.TestDialogDownloadBinding
import com.ixleto.live.manager.DownloadManager2
import com.ixleto.live.utils.file.FileUtils2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.ViewUtils
import java.io.File

class TestDownloadDialog(context: Context) :
    BottomPopupView(context) {
    /**
     * One slot per row; a non-null slot means that row's download is still running, which blocks a
     * second start.
     */
    private val downloadJobs = arrayOfNulls<Job>(5)
    private lateinit var binding: TestDialogDownloadBinding
    private lateinit var progressViews: List<TextView>
    private lateinit var startViews: List<TextView>
    private lateinit var stopViews: List<TextView>
    /**
     * Indexed like the view lists; rows 1 and 2 fetch the same path.
     */
    private val apkPaths = listOf(
        "static/apk/239.apk",
        "static/apk/239.apk",
        "static/apk/240.apk",
        "static/apk/280.apk",
        "static/apk/293.apk",
    )

    override fun onDismiss() {
        super.onDismiss()
        downloadJobs.forEach { it?.cancel() }
    }

    override fun getImplLayoutId(): Int = R.layout.test_dialog_download
    /**
     * Builds each view list in row order, so index i in every list and in apkPaths refers to the
     * same row.
     */
    override fun onCreate() {
        binding = TestDialogDownloadBinding.bind(popupImplView)
        progressViews = listOf(
            binding.tvProgress,
            binding.tvProgress2,
            binding.tvProgress3,
            binding.tvProgress4,
            binding.tvProgress5,
        )
        startViews = listOf(
            binding.tvStart,
            binding.tvStart2,
            binding.tvStart3,
            binding.tvStart4,
            binding.tvStart5,
        )
        stopViews = listOf(
            binding.tvStop,
            binding.tvStop2,
            binding.tvStop3,
            binding.tvStop4,
            binding.tvStop5,
        )

        startViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                if (downloadJobs[index] != null) {
                    return@setOnClickListener
                }
                // Runs on ioScope2. For the progress text, current 512 of total 2048 gives
                // 512*100/2048 = 25%, and a total of 0 shows 0% instead of dividing by zero.
                downloadJobs[index] = CoroutineScopeManager.ioScope2.launch {
                    try {
                        // Whichever row is started, the local 293.apk is removed first, and a
                        // failed delete is swallowed so the download still runs.
                        val key = FileUtils2.getPagDir() + "/static/apk/293.apk"
                        try {
                            val file = File(key)
                            if (file.exists()) {
                                file.delete()
                            }
                        } catch (e: Exception) {
                        }
                        // The progress callback runs on the main thread, so it can write the TextView.
                        val result = DownloadManager2.downloadFileWithListener(
                            FileUtils2.getPagDir(),
                            apkPaths[index]
                        ) { progress ->
                            progressViews[index].text =
                                "Progress ${index + 1}: ${if (progress.total > 0) progress.current * 100 / progress.total else 0}%"
                        }
                        LogExt.logInfo("--download", "下载结果${index + 1}: $result")
                    } finally {
                        // 仅当槽位仍是当前任务时才清空
                        if (coroutineContext[Job] == downloadJobs[index]) {
                            downloadJobs[index] = null
                        }
                    }
                }
            }
        }

        stopViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Cancelling does not free the slot at once; it stays set until the job's finally
                // block runs, so start taps before then are ignored.
                downloadJobs[index]?.cancel()
            }
        }
    }
}
