package com.ixleto.live.viewmodel.message

import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.im.manager.MessageEntityProcessor
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageExtBean
import com.ixleto.live.utils.image.awaitS3Upload

/**
 * Uploads the local image and points the message at the uploaded file.
 */
class ImageMessageTransformer(
    val imagePath: String,
    val viewModel: MessageViewModel,
    val extBean: SingleMessageExtBean
) : MessageEntityProcessor {
    override suspend fun process(message: MessageEntity): MessageEntity {
        // The upload has to finish first, because the ext and mediaPath both come from its
        // response.
        val uploadUrlResp = imagePath.awaitS3Upload()
        val ext = viewModel.toResizedImageJson(extBean, uploadUrlResp)
        // A copy is returned and the passed-in message is left unchanged.
        return message.copy(
            mediaPath = uploadUrlResp.path,
            ext = ext
        )
    }
}
