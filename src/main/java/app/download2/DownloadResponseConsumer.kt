/*
 * Prepares a download task from its HTTP response. A failed response throws. A blank file name is
 * taken from Content-Disposition, or else from the request URL. A blank save path defaults to
 * DownloadConfig.filesPath. The task then goes to the dispatcher and to storage, with
 * responseSucceeded set to true between those two calls.
 */
package app.download2

import app.download.DownloadConfig
import http.HttpUtils
import io.reactivex.functions.Consumer
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import retrofit2.Response

class DownloadResponseConsumer(
    private val task: TaskSignal,
    private val responseSucceeded: Ref.BooleanRef
) : Consumer<Response<Any>> {
    override fun accept(response: Response<Any>) {
        if (!response.isSuccessful) {
            throw IllegalStateException("Request failed!")
        }
        val missing = task.downloadTask.fileName.isEmpty()
        if (missing) {
            var fileName = ""
            // Content-Disposition: attachment; filename="fname.ext"
            // Content-Disposition: attachment; filename*=UTF-8'en'%C2%A3%20and%20%E2%82%AC%20rates
            val contentDisposition = HttpUtils.responseHeader(response, "Content-Disposition")
            // Lowercasing the header also lowercases the extracted name, so "Report.PDF" is stored
            // as report.pdf.
            val realContentDisposition = contentDisposition.lowercase(Locale.getDefault())
            // Only the plain filename= form matches, because the star in filename*= sits before
            // the equals sign. The capture runs to the end of the header, so any later parameters
            // stay in the name.
            val p = Pattern.compile(".*filename=(.*)")
            val m = p.matcher(realContentDisposition)
            if (realContentDisposition.isNotEmpty() && m.find()) {
                fileName = m.group(1)
                if (fileName.startsWith("\"")) {
                    fileName = fileName.substring(1)
                }
                if (fileName.endsWith("\"")) {
                    fileName = fileName.substring(0, fileName.length - 1)
                }
                // Slashes are replaced so the name cannot add directories under the save path.
                fileName = fileName.replace("/", "_")
            }
            if (fileName.isEmpty()) {
                fileName = HttpUtils.fileNameFromUrl(response.raw().request().url().toString())
            }
            task.downloadTask.fileName = fileName
        }
        val savePathMissing = task.downloadTask.savePath.isEmpty()
        if (savePathMissing) {
            task.downloadTask.savePath = DownloadConfig.filesPath
        }
        task.dispatcher.b(task.downloadTask)
        responseSucceeded.element = true
        task.storage.b(task.downloadTask)
    }
}
