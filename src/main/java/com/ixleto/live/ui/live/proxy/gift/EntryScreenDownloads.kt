@file:JvmName("EntryScreenDownloads")

package com.ixleto.live.ui.live.proxy.gift

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.manager.DownloadManager2
import com.ixleto.live.resp.bean.EntryScreenBean
import com.ixleto.live.resp.bean.LiveShowPagBean
import com.ixleto.live.resp.bean.decoration.CarAnimationLayersDto
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImage

/**
 * The suspend parts of EntryScreenAnimationProxy (Java launches them): downloads a bean's car PAG,
 * car sound and entry-effect PAG at the same time, stores the local paths and the car's play time
 * on the bean, then hands the bean to [callback] on the main thread - also when the download
 * failed or was cancelled, so the proxy always gets its bean back.
 */
suspend fun downPag(
    proxy: EntryScreenAnimationProxy,
    coroutineScope: CoroutineScope,
    bean: EntryScreenBean,
    callback: (EntryScreenBean) -> Unit
) {
    try {
        val carScreen = bean.carBean
        val carScreenDeferred = carScreen?.url?.takeIf { it.endsWith(".pag") }?.let { url ->
            coroutineScope.async { DownloadManager2.downloadToDefaultDirectory(url)?.filePath }
        }
        val soundDeferred = carScreen?.soundEffect?.let { sound ->
            coroutineScope.async { DownloadManager2.downloadFile(FileUtils2.getAudioDir(), sound)?.filePath }
        }
        val effectDeferred = bean.effectBean?.url?.takeIf { it.endsWith(".pag") }?.let { url ->
            coroutineScope.async { DownloadManager2.downloadToDefaultDirectory(url)?.filePath }
        }
        val carFile = carScreenDeferred?.await()
        bean.soundPath = soundDeferred?.await()
        bean.localEffectPagPath = effectDeferred?.await()
        bean.localCarPagPath = carFile
        bean.isLoadCarResource = true
        bean.isLoadEffectResource = true
        // The PAG duration is in microseconds; carPagTime is in milliseconds.
        carFile?.let { PAGFile.Load(it) }?.duration()?.let { bean.carPagTime = it / 1000 }
    } finally {
        proxy.activeJobs.remove(coroutineScope.coroutineContext[Job])
        withContext(NonCancellable + CoroutineScopeManager.mainDispatcher) {
            callback.invoke(bean)
        }
    }
}

/**
 * Puts the entering user's nickname (cut to 8 characters) into the car PAG's text layers and the
 * user's round avatar into its image layers.
 */
suspend fun showCarPag(
    dto: CarAnimationLayersDto,
    bean: LiveShowPagBean,
    file: PAGFile,
    proxy: EntryScreenAnimationProxy
) {
    dto.text?.forEach { text ->
        bean.livebean?.nickname?.also {
            val textData = file.getTextData(text.index)
            textData.text = if (it.length > 8) it.substring(0, 8) else it
            file.replaceText(text.index, textData)
        }
    }
    dto.image?.forEach { image ->
        bean.livebean?.avatar?.also { url ->
            val bitmap = ImageUtils2.loadCircleUrl(proxy.context, url, null, null) as? Bitmap ?: return@also
            file.replaceImage(image.index, PAGImage.FromBitmap(bitmap))
        }
    }
}
