/*
 * Builds image URLs against the configured ossUrl base, loads images through Glide from suspend
 * functions, and uploads images to object storage. Each load function first walks the Context's
 * wrapper chain and returns null if an Activity in it is finishing or destroyed. Otherwise it
 * hands Glide a listener that completes a CompletableDeferred, and the caller suspends on that
 * deferred. Every upload entry point goes through invokeS3Upload, which runs these steps in order:
 * put the image in a cache file, compress it with Luban, hash it, request an upload URL from the
 * server, PUT the bytes there, then attach the compressed dimensions to the server's response.
 */
package com.ixleto.live.utils.image

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import ui.callback.JsCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ixleto.live.App
import com.ixleto.live.AppActionHandler
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.AppException
import com.ixleto.live.dialog.UploadCallback
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.manager.DownloadHttpClient
import com.ixleto.live.manager.DownloadResponseCallback
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.UploadUrlResp
import com.ixleto.live.utils.CommonUtils2
import ui.dpToPxFloat
import ui.dpToPxInt
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 图片工具类，包含加载、上传等功能
 */
object ImageUtils2 {

    /**
     * 检查路径是否是存储路径
     */
    @JvmStatic
    fun isStoragePath(path: String): Boolean {
        // Both absolute "/storage/..." and relative "storage/..." count as local paths; any other
        // prefix, including other local directories, does not.
        return path.startsWith("/storage") || path.startsWith("storage")
    }

    /**
     * 图片转换为完整 URL
     */
    @JvmStatic
    fun toFullUrl(url: String?): String {
        // Null becomes an empty string, so callers never receive a null URL.
        url ?: return ""

        // Local file paths pass through unchanged so Glide reads them from disk.
        if (isStoragePath(url)) {
            return url
        }

        // The "http" prefix also matches https; anything else is treated as a key relative to the
        // ossUrl base. Example: with base "B", "img/a.jpg" and "/img/a.jpg" both give
        // "B/img/a.jpg", with no doubled slash.
        if (!url.startsWith("http")) {
            // A missing ossUrl config gives an empty base, so "a.jpg" becomes "/a.jpg".
            val baseUrl = ConfigManager.getConfig("ossUrl") ?: ""
            return if (url.startsWith("/")) {
                "${baseUrl}${url}"
            } else {
                "$baseUrl/$url"
            }
        } else {
            return url
        }
    }

    /**
     * 获取缩略图 Url 200*200
     */
    @JvmStatic
    fun getThumb200Url(url: String?): String {
        url ?: return ""

        if (isStoragePath(url)) {
            return url
        }

        // Resolves the URL the same way as toFullUrl, then appends width and height of 200; with
        // base "B", "x/a.jpg" becomes "B/x/a.jpg?width=200&height=200". Local storage paths get no
        // parameters.
        if (url.startsWith("http")) {
            return "$url?width=200&height=200"
        } else {
            val baseUrl = ConfigManager.getConfig("ossUrl") ?: ""
            return if (url.startsWith("/")) {
                "${baseUrl}${url}?width=200&height=200"
            } else {
                "$baseUrl/$url?width=200&height=200"
            }
        }
    }

    /**
     * 获取缩略图 Url 120*120
     */
    @JvmStatic
    fun getThumb120Url(url: String?): String {
        url ?: return ""

        if (isStoragePath(url)) {
            return url
        }

        // Mirrors getThumb200Url, with 120 in both parameters.
        if (url.startsWith("http")) {
            return "$url?width=120&height=120"
        } else {
            val baseUrl = ConfigManager.getConfig("ossUrl") ?: ""
            return if (url.startsWith("/")) {
                "${baseUrl}${url}?width=120&height=120"
            } else {
                "$baseUrl/$url?width=120&height=120"
            }
        }
    }

    /**
     * 加载圆形 URL
     */
    @JvmStatic
    suspend fun loadCircleUrl(
        context: Context,
        url: String?,
        width: Int?,
        height: Int?
    ): Any? {
        // Sizes arrive in dp and are converted to pixels, and -2 takes the place of a null
        // dimension. CircleCrop then crops the bitmap to a circle.
        val opts = RequestOptions().override(
            if (width != null) dpToPxInt(width) else -2,
            if (height != null) dpToPxInt(height) else -2
        )
            .transform(CircleCrop())

        // 检查 Context 是否有效
        var tempContext = context
        var isValid = true
        var count = 0

        // Climbs through ContextWrapper layers to reach any Activity, because Glide.with rejects a
        // destroyed Activity. An Activity passed directly takes one step: count becomes 1, its
        // state is checked, and its non-wrapper base context ends the loop. A chain deeper than
        // five wrappers is rejected even if nothing in it is destroyed.
        while (tempContext is ContextWrapper) {
            count++
            if (count > 5) {
                isValid = false
                break
            }
            if (tempContext is Activity) {
                if (tempContext.isFinishing || tempContext.isDestroyed) {
                    isValid = false
                    break
                }
            }
            tempContext = tempContext.baseContext
        }

        // Returning null here means no Glide request was started.
        if (!isValid) {
            return null
        }

        // Glide reports results through callbacks, so the listener completes this deferred and the
        // suspend call resumes with whatever value the listener supplies.
        val deferred = CompletableDeferred<Any?>()

        Glide.with(context)
            .asBitmap()
            .load(toFullUrl(url))
            .apply(opts)
            .listener(CoroutineRequestListener(deferred, 1))
            .submit()

        // Suspends until the listener completes the deferred; the future returned by submit is not
        // kept.
        return deferred.await()
    }


    /**
     * 加载普通 URL（不转换圆形）
     */
    @JvmStatic
    suspend fun loadUrl(
        context: Context,
        url: String?,
        width: Float?,
        height: Float?,
    ): Any? {
        // Float dp values are converted and then truncated by toInt, so 10.7 px becomes 10.
        val opts = RequestOptions().override(
            if (width != null) dpToPxFloat(width).toInt() else -2,
            if (height != null) dpToPxFloat(height).toInt() else -2
        )

        // 检查 Context 是否有效
        var tempContext = context
        var isValid = true
        var count = 0

        // Same context check as loadCircleUrl.
        while (tempContext is ContextWrapper) {
            count++
            if (count > 5) {
                isValid = false
                break
            }
            if (tempContext is Activity) {
                if (tempContext.isFinishing || tempContext.isDestroyed) {
                    isValid = false
                    break
                }
            }
            tempContext = tempContext.baseContext
        }

        if (!isValid) {
            return null
        }

        val deferred = CompletableDeferred<Any?>()

        // Unlike loadCircleUrl, no transform is applied, only the size override.
        Glide.with(context)
            .asBitmap()
            .load(toFullUrl(url))
            .apply(opts)
            .listener(CoroutineRequestListener(deferred, 2))
            .submit()

        return deferred.await()
    }

    /**
     * 加载资源 ID
     */
    @JvmStatic
    suspend fun loadResource(
        context: Context,
        resId: Int?,
        width: Float,
        height: Float
    ): Any? {
        // Both sizes are required here, so there is no -2 fallback.
        val opts = RequestOptions().override(
            dpToPxFloat(width).toInt(),
            dpToPxFloat(height).toInt()
        )

        // 检查 Context 是否有效
        var tempContext = context
        var isValid = true
        var count = 0;
        // Same context check as loadCircleUrl.
        while (tempContext is ContextWrapper) {
            count++
            if (count > 5) {
                isValid = false
                break
            }
            if (tempContext is Activity) {
                if (tempContext.isFinishing || tempContext.isDestroyed) {
                    isValid = false
                    break
                }
            }
            tempContext = tempContext.baseContext
        }

        if (!isValid) {
            return null
        }

        val deferred = CompletableDeferred<Any?>()

        // Without asBitmap, Glide loads the resource in its default Drawable form.
        Glide.with(context)
            .load(resId)
            .apply(opts)
            .listener(CoroutineRequestListener(deferred, 0))
            .submit()

        return deferred.await()
    }

    @JvmStatic
    suspend fun loadCircleRaw(
        context: Context,
        raw: String?,
        w: Int,
        h: Int
    ): Any? {
        // w and h are used directly as pixel sizes, with no dp conversion.
        val transform = RequestOptions().override(w, h).transform(CircleCrop())

        // 检查 Context 是否有效
        var tempContext = context
        var isValid = true
        var count = 0;
        // Same context check as loadCircleUrl.
        while (tempContext is ContextWrapper) {
            count++
            if (count > 5) {
                isValid = false
                break
            }
            if (tempContext is Activity) {
                if (tempContext.isFinishing || tempContext.isDestroyed) {
                    isValid = false
                    break
                }
            }
            tempContext = tempContext.baseContext
        }

        if (!isValid) {
            return null
        }

        val deferred = CompletableDeferred<Any?>()

        // raw is passed to Glide as given, not through toFullUrl, so it must already be a loadable
        // path or URL.
        Glide.with(context)
            .load(raw)
            .apply(transform)
            .listener(CoroutineRequestListener(deferred, 3))
            .submit()

        return deferred.await()
    }


    /**
     * 上传
     */
    @JvmStatic
    fun uploadToS3(filePath: String, size: Int, subSize: Int, callback: JsCallback) {
        // Returns at once; the upload runs on ioScope2 and this call does not wait for it.
        CoroutineScopeManager.ioScope2.launch {
            // The callback gets the uploaded path or the failure, on the main dispatcher.
            pathS3Upload(filePath, size, subSize, callback)
        }
    }

    @JvmStatic
    suspend fun awaitS3Upload(path: String?): UploadUrlResp {
        return withContext(CoroutineScopeManager.ioDispatcher) {
            // Runs the shared upload with only a path, size 0 and a 256 threshold. A missing or
            // empty path surfaces as an AppException thrown to the awaiting caller.
            invokeS3Upload(null, path, 0, 256)
        }
    }

    /**
     * 上传 Bitmap
     */
    @JvmStatic
    fun uploadBitmapToS3(bitmap: Bitmap, size: Int, callback: UploadCallback) {
        // Returns at once like uploadToS3, with a fixed compression threshold of 256.
        CoroutineScopeManager.ioScope2.launch {
            bitmapS3Upload(bitmap, size, 256, callback)
        }
    }

    internal suspend fun invokeS3Upload(
        bitmap: Bitmap?,
        path: String?,
        size: Int,
        subSize: Int
    ): UploadUrlResp {
        // 1. 确定原始文件源
        var sourceFile: File? = null
        // The same random name serves as the cache file name and as the filename sent when
        // requesting the upload URL.
        val tempFileName = CommonUtils2.generateUuidNoDashes() + "-image.jpg"

        // A bitmap takes priority over the path; it is written into the cache directory as a JPEG
        // at quality 100.
        if (bitmap != null) {
            try {
                val file = File(App.getInstance().cacheDir, tempFileName)
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                sourceFile = file
            } catch (ex: IOException) {
                // A write failure is only printed; sourceFile stays null, so the path is tried
                // next if one was given.
                ex.printStackTrace()
            }
        }

        if (sourceFile == null) {
            // A null or empty path with no usable bitmap falls through to the error below; a
            // non-empty path that does not exist fails immediately.
            if (!path.isNullOrEmpty()) {
                val file = File(path)
                if (file.exists()) {
                    FileUtils.copy(file, File(App.getInstance().cacheDir, tempFileName))
                    // Compression reads the file at the caller's own path.
                    sourceFile = file
                } else {
                    throw AppException(500, "Path does not exist")
                }
            }
        }

        if (sourceFile == null) {
            throw AppException(500, "Bitmap and Path cannot both be empty")
        }

        // 2. Luban 处理压缩
        val deferred = CompletableDeferred<Any?>()
        // Compressed output goes into a "luban" subfolder of the cache directory, created here if
        // absent.
        val targetDirPath = App.getInstance().cacheDir.path + "/luban"
        FileUtils.createOrExistsDir(targetDirPath)

        // Uses the top Activity while it is still alive, otherwise the application context.
        val context = ActivityUtils.getTopActivity()?.takeUnless {
            it.isDestroyed || it.isFinishing
        } ?: App.getInstance()
        // Luban's ignoreBy takes a threshold in kilobytes, so files smaller than subSize KB are
        // not compressed.
        Luban.with(context)
            .load(sourceFile)
            .ignoreBy(subSize)
            .setTargetDir(targetDirPath)
            .filter(AppActionHandler(14))
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                override fun onSuccess(file: File) {
                    deferred.complete(file)
                }

                // A failed compression fails the upload with the compressor's error.
                override fun onError(e: Throwable) {
                    deferred.completeExceptionally(e)
                }
            })
            .launch()

        // Waits for the compress listener to complete the deferred with the compressed file; a
        // compress error is rethrown here.
        val compressedFile = deferred.await() as File

        // 3. 计算 MD5 和大小
        val md5 = EncodeUtils.base64Encode2String(EncryptUtils.encryptMD5File(compressedFile))
        // The MD5 above is the Base64 of the raw digest bytes, the form a Content-MD5 header
        // carries. The length is the compressed file's byte count, and it is sent with the
        // caller's size when requesting the upload URL.
        val fileLength = FileUtils.getLength(compressedFile).toInt()

        // 4. 请求上传地址
        val upResp = requestUploadUrl(tempFileName, size, fileLength, md5)

        // 5. 执行 OSS 上传
        val uploadUrl = upResp.uploadUrl
        val uploadDeferred = CompletableDeferred<Any?>()
        // The whole compressed file is read into memory and sent as the PUT body.
        val bytes = compressedFile.readBytes()
        val requestBody = RequestBody.create(null, bytes)
        // Parsing through java.net.URL and then toHttpUrl throws if the server's uploadUrl is
        // malformed or is not http or https.
        val requestUrl = java.net.URL(uploadUrl)

        val request = Request.Builder().url(requestUrl.toString().toHttpUrl()).method(
                "PUT", requestBody
            ).header("Content-Type", "image/jpg").header("Content-MD5", md5).build()

        // OkHttp runs the call on its own threads; DownloadResponseCallback completes
        // uploadDeferred, and awaiting it keeps the size step from starting until the PUT has
        // finished.
        DownloadHttpClient.client.value.newCall(request)
            .enqueue(DownloadResponseCallback(uploadDeferred, 1))
        uploadDeferred.await()

        // 6. 计算图片尺寸
        val filePath = compressedFile.path
        val options = BitmapFactory.Options()
        // Bounds-only decoding reads the width and height without allocating pixels; if decoding
        // fails, both are -1.
        options.inJustDecodeBounds = true
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        var outSize: Pair<Int, Int>? = null
        if (filePath.isNotEmpty()) {
            BitmapFactory.decodeFile(filePath, options)
            outSize = Pair(options.outWidth, options.outHeight)
        }

        // Sets size to the compressed image's pixel width and height, not to the size argument
        // passed in.
        upResp.size = outSize// 记录压缩后宽高
        return upResp
    }


    /**
     * 向服务器请求上传地址
     */
    suspend fun requestUploadUrl(filename: String, width: Int, height: Int, md5: String): UploadUrlResp {
        val resp = NetworkServices.getUserService2().getUploadUrl(filename, width, height, md5)
        val result = resp.result
        // A code other than 200, or a 200 with no result, becomes an AppException carrying the
        // server's code and message.
        if (resp.code != 200 || result == null) {
            throw AppException(resp.code, resp.errorMessage)
        }
        return result
    }
}
