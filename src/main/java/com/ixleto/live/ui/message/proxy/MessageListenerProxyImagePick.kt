package com.ixleto.live.ui.message.proxy

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ixleto.live.utils.image.MediaResultCallback
import picture.openImagePicker

internal class MessageListenerProxyImagePick(private val proxy: MessageListenerProxy) :
    (Int) -> Unit {
    override fun invoke(mediaType: Int) {
        // Type 1 opens the camera; any other value opens the gallery picker.
        if (mediaType == 1) {
            // The input is collapsed before the picker takes over the screen.
            proxy.binding.editView.q()
            // The camera result is tagged 2 and gallery results 1; both send one image to the same
            // target.
            PictureSelector.create(proxy.activity).openCamera(SelectMimeType.ofImage())
                .forResult(MediaResultCallback(2) { path ->
                    proxy.viewModel.sendImageMessage(proxy.activity, path, proxy.targetId)
                })

        } else {
            proxy.binding.editView.q()
            PictureSelector.create(proxy.activity).openImagePicker(1)
                .forResult(MediaResultCallback(1) { path ->
                    proxy.viewModel.sendImageMessage(proxy.activity, path, proxy.targetId)
                })

        }
    }
}
