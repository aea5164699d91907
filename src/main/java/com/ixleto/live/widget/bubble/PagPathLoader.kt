/*
 * Resolves a URL to a local file path under the pag directory. It uses the same folder and key
 * split and the same containment check as the bitmap loader. It returns either the cached path or
 * the awaited download result, which may be null.
 */
package com.ixleto.live.widget.bubble

import com.blankj.utilcode.util.FileUtils
import com.ixleto.live.utils.file.FileUtils2
import java.io.File

suspend fun getPagPath(url: String): String? {
    val dir = FileUtils2.getPagDir()
    val fileName = url.substringBeforeLast("/")
    val cacheKey = url.substringAfterLast("/", url)
    val targetPath = dir + "/" + fileName
    if (!isInsideDir(dir, File(targetPath, cacheKey).path)) {
        return null
    }
    val fileDir = FileUtils2.joinPath(targetPath, cacheKey)
    if (FileUtils.isFileExists(fileDir)) {
        return fileDir
    }
    return DownloadTaskRegistry.startTask(targetPath, cacheKey, url).await()
}

private fun isInsideDir(dir: String, path: String): Boolean {
    val base = File(dir).canonicalFile.toPath()
    val target = File(path).canonicalFile.toPath()
    // Path.startsWith compares whole name elements, so a sibling folder whose name only begins
    // with the directory's name does not count.
    return target != base && target.startsWith(base)
}
