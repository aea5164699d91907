/*
 * Resolves, creates and measures the app's storage directories, reads asset files and copies asset
 * trees to disk. Directory getters go through getFilesDirPath, which prefers the external files
 * directory when SDCardUtils reports storage enabled and otherwise uses the internal filesDir,
 * creating the folder first. getPagDir, getLoadFilePagPath, getAudioDir and getBubbleDir keep
 * their resolved path in a matching field, but only main-thread calls read that field back.
 * isFileExists answers through the shared fileMutexCache keyed by path. saveAssetsDir walks the
 * asset listing recursively and treats an empty listing as a single file.
 */
package com.ixleto.live.utils.file

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.common.cache.CacheBuilder
import com.ixleto.live.App
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.MutexCache
import kotlin.coroutines.BuildSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

object FileUtils2 {

    /**
     * Holds up to 500 paths; each entry expires a fixed time after it is written, 5 seconds when
     * BuildSettings.debug is set and 30 seconds otherwise.
     */
    @JvmField
    val fileMutexCache = MutexCache {
        CacheBuilder.newBuilder()
            .maximumSize(500)
            .expireAfterWrite((if (BuildSettings.debug) 5 else 30).toLong(), TimeUnit.SECONDS)
    }

    @JvmStatic
    fun convertUnit(value: Float, fromUnit: Int, toUnit: Int): Float {
        var result = value
        val exponent = toUnit - fromUnit

        if (exponent > 0) {
            // 从小单位到大单位（如：KB -> MB）
            for (i in 0 until exponent) {
                result /= 1024f
            }
        } else if (exponent < 0) {
            // 从大单位到小单位（如：MB -> KB）
            for (i in 0 until -exponent) {
                result *= 1024f
            }
        }

        return result
    }

    @JvmStatic
    fun calcDirSize(file: File): Int {
        val files = file.listFiles() ?: return 0
        var sum = 0
        for (subFile in files) {
            if (subFile.isDirectory) {
                sum += calcDirSize(subFile)
            } else {
                sum += subFile.length().toInt()
            }
        }
        return sum
    }

    @JvmStatic
    fun joinPath(directory: String, path: String): String {
        // Uses '/' rather than File.separator and never trims, so directory "a/" with path "b"
        // gives "a//b".
        return "$directory/$path"
    }

    @JvmStatic
    fun getFileSize(path: String): Int {
        val file = File(path)
        if (!file.exists()) {
            return 0
        }
        return if (file.isDirectory) {
            calcDirSize(file)
        } else {
            file.length().toInt()
        }
    }

    @JvmStatic
    fun getFilesDirPath(subDirName: String): String {
        val app = App.getInstance()
        var filesDir = if (SDCardUtils.isSDCardEnableByEnvironment()) {
            val externalFileDir = app.getExternalFilesDir(subDirName)
            externalFileDir?.path
                ?: getFilesSubDirPath(app, subDirName)
        } else {
            getFilesSubDirPath(app, subDirName)
        }
        val dir = File(filesDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return filesDir
    }

    @JvmStatic
    fun getFilesSubDirPath(app: App, subDirName: String): String {
        var rootDir: String = app.filesDir.path
        if (subDirName.isNotEmpty()) {
            rootDir += File.separator + subDirName
        }
        return rootDir
    }

    @JvmStatic
    fun getCachePath(subDirName: String?): String {
        val app = App.getInstance()
        var rootDir: String = if (SDCardUtils.isSDCardEnableByEnvironment()) {
            val externalCacheDir = app.externalCacheDir
            externalCacheDir?.path ?: app.cacheDir.path
        } else {
            app.cacheDir.path
        }
        if (!subDirName.isNullOrEmpty()) {
            rootDir += File.separator + subDirName
        }
        val dir = File(rootDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return rootDir
    }

    @JvmField
    var lottieDir: String? = null
    @JvmField
    var videoDir: String? = null
    /**
     * Written by getPagDir on every call that resolves a path. Only main-thread calls read it
     * back.
     */
    @JvmField
    var pagDir: String? = null
    @JvmField
    var audioDir: String? = null
    @JvmField
    var bubbleDir: String? = null
    @JvmField
    var assetsPagDir: String? = null
    @JvmField
    var imageDir: String? = null


    @JvmStatic
    fun getPagDir(): String {
        //主线程用全局缓存
        val cache = if (ThreadUtils.isMainThread()) pagDir else null
        var path = cache
        // Off the main thread the cache is null, so the path is recomputed and then written back
        // into pagDir.
        if (path == null) {
            path = getFilesDirPath("pag")
            pagDir = path
        }
        return path
    }

    @JvmStatic
    fun getLoadFilePagPath(fileName: String): String {
        val cache = if (ThreadUtils.isMainThread()) assetsPagDir else null
        var path = cache
        if (path == null) {
            path = getFilesDirPath("assetsPagFile")
            assetsPagDir = path
        }
        // With path P and fileName "a.pag", this returns P/load_file_pag/a.pag. Only P is created
        // here, not the load_file_pag folder.
        return "${path}/load_file_pag/${fileName}"
    }

    /** Directory the beauty engine's models and bundle are copied to from assets. */
    @JvmStatic
    fun getCachedBeautyPath(): String = getFilesDirPath("beauty")

    @JvmStatic
    fun getAudioDir(): String {
        val cache = if (ThreadUtils.isMainThread()) audioDir else null
        var path = cache
        if (path == null) {
            path = getFilesDirPath("audio")
            audioDir = path
        }
        return path
    }

    @JvmStatic
    fun getBubbleDir(): String {
        val cache = if (ThreadUtils.isMainThread()) bubbleDir else null
        var path = cache
        if (path == null) {
            path = getFilesDirPath("bubble")
            bubbleDir = path
        }
        return path
    }

    @JvmStatic
    suspend fun readAssetsFile(name: String): ByteArray =
        withContext(CoroutineScopeManager.ioDispatcher) {
            // Runs on CoroutineScopeManager.ioDispatcher. The buffer is sized from available() and
            // filled by a single read call.
            App.getInstance().assets.open(name).use {
                val bytes = ByteArray(it.available())
                it.read(bytes)
                bytes
            }
        }

    @JvmStatic
    suspend fun readAssetsText(name: String): String =
        withContext(CoroutineScopeManager.ioDispatcher) {
            // Reads the bytes the same way as readAssetsFile, then decodes them as UTF-8.
            App.getInstance().assets.open(name).use {
                val bytes = ByteArray(it.available())
                it.read(bytes)
                String(bytes, StandardCharsets.UTF_8)
            }
        }

    suspend fun isFileExists(path: String): Boolean {
        // When BuildSettings.debug is set, a main-thread call fails at once rather than touching the disk.
        if (ThreadUtils.isMainThread() && BuildSettings.debug) {
            throw IllegalStateException("Cannot call this method on main thread")
        }
        // Results are cached per path; only a positive lookup is stored
        val result = fileMutexCache.getOrLoad({
            // An existing path keeps reporting true until its entry expires, even if the file is
            // deleted in the meantime.
            if (FileUtils.isFileExists(path)) true else null
        }, path)
        // A null from the cache means the file was not found, so it maps to false.
        return result == true
    }

    /**
     * Copies an assets file or directory recursively to [savePath].
     */
    suspend fun saveAssetsDir(assetsPath: String, savePath: String) {
        // An empty source or target makes this return without copying anything.
        if (assetsPath.isEmpty() || savePath.isEmpty()) {
            return
        }
        val separator = File.separator
        // AssetManager.list returns an empty array for a plain file, which is why the empty case
        // below copies a single file.
        val list = App.getInstance().resources.assets.list(assetsPath)
        if (list == null || list.isEmpty()) {
            // Not a directory: copy the single file, skipping it when the sizes already match
            val file = File(savePath)
            withContext(Dispatchers.IO) {
                try {
                    val bytes = App.getInstance().assets.open(assetsPath).use { input ->
                        if (file.exists() && input.available().toLong() == file.length()) {
                            // This label leaves only the withContext block. The method then ends
                            // at the return after it.
                            return@withContext
                        }
                        val buffer = ByteArray(input.available())
                        input.read(buffer)
                        buffer
                    }
                    // Replaces any existing file. Its parent folder must already exist, and in the
                    // recursive walk that folder is created before its children are copied.
                    FileOutputStream(file).use { it.write(bytes) }
                } catch (e: Exception) {
                    // Failures are only printed, so the caller gets no signal that the copy
                    // failed.
                    e.printStackTrace()
                }
            }
            return
        }
        val dir = File(savePath)
        // If the directory cannot be created, its children are skipped without any error.
        if (!dir.exists() && !dir.mkdirs()) {
            return
        }
        for (name in list.iterator()) {
            // For assetsPath "fx" and entry "a.png", this copies fx/a.png to savePath/a.png, or
            // descends further if that entry is a folder.
            saveAssetsDir(assetsPath + separator + name, savePath + separator + name)
        }
    }

}
