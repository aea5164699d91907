package com.ixleto.live.viewmodel.message

import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.im.manager.MessageEntityProcessor
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageExtBean
import com.ixleto.live.utils.image.ImageUtils2

/**
 * Uploads the local image and points the message at the uploaded file.
 */
class ImageMessageTransformer(
    val imagePath: String,
    val viewModel: MessageViewModel,
    val extBean: SingleMessageExtBean
) : MessageEntityProcessor {
    override suspend fun process(message: MessageEntity): MessageEntity {
        // The upload has to finish first, because the ext and content both come from its
        // response.
        val uploadUrlResp = ImageUtils2.awaitS3Upload(imagePath)
        val ext = MessageViewModel.toResizedImageJson(viewModel, extBean, uploadUrlResp)
        // A copy is returned and the passed-in message is left unchanged.
        return message.copy(
            content = uploadUrlResp.path,
            ext = ext
        )
    }
}
