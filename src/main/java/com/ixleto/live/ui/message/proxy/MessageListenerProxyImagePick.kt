/*
 * Opens the picture selector for one image and sends the result as an image message to the current
 * chat partner. A mediaType of 1 takes a new photo with the camera, and any other value opens the
 * gallery.
 */
package com.ixleto.live.ui.message.proxy

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ixleto.live.common.engine.GlideEngine
import com.ixleto.live.utils.image.MediaResultCallback

internal class MessageListenerProxyImagePick(private val proxy: MessageListenerProxy) :
    (Int) -> Unit {
    override fun invoke(mediaType: Int) {
        // Both branches reset the edit view first. They then hand the returned path to
        // viewModel.sendImageMessage along with the proxy's activity and targetId.
        if (mediaType == 1) {
            proxy.binding.editView.resetState()
            PictureSelector.create(proxy.activity).openCamera(SelectMimeType.ofImage())
                .forResult(MediaResultCallback(2) { path ->
                    proxy.viewModel.sendImageMessage(proxy.activity, path as String, proxy.targetId)
                })

        } else {
            proxy.binding.editView.resetState()
            // Gallery selection is capped at one image, and thumbnails load through the Glide
            // engine.
            PictureSelector.create(proxy.activity).openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(MediaResultCallback(1) { path ->
                    proxy.viewModel.sendImageMessage(proxy.activity, path as String, proxy.targetId)
                })

        }
    }
}
