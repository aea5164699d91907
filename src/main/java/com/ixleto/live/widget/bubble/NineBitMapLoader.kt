/*
 * Returns a bitmap for a URL, using a cache under the bubble files directory and downloading
 * through the shared task registry when the file is missing.
 */
package com.ixleto.live.widget.bubble

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.FileUtils
import com.ixleto.live.utils.file.FileUtils2
import java.io.File

suspend fun getNineBitMap(url: String): Bitmap? {
    val dir = FileUtils2.getFilesDirPath("bubble")
    // For "a/b.png" the folder is "a" and the key is "b.png". With no slash, both are the whole
    // URL, giving bubble/b.png/b.png.
    val fileName = url.substringBeforeLast("/")
    val cacheKey = url.substringAfterLast("/", url)
    val targetPath = dir + "/" + fileName
    // Any canonical path outside the directory, or equal to it, yields null.
    if (!isInsideDir(dir, File(targetPath, cacheKey).path)) {
        return null
    }
    val fileDir = FileUtils2.joinPath(targetPath, cacheKey)
    if (FileUtils.isFileExists(fileDir)) {
        return BitmapFactory.decodeFile(fileDir)
    }
    val filePath = DownloadTaskRegistry.startTask(targetPath, cacheKey, url).await()
    return filePath?.let { BitmapFactory.decodeFile(it) }
}

private fun isInsideDir(dir: String, path: String): Boolean {
    val base = File(dir).canonicalFile.toPath()
    val target = File(path).canonicalFile.toPath()
    return target != base && target.startsWith(base)
}
