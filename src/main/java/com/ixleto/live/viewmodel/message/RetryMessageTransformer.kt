/*
 * Re-uploads the image whose local path the message holds as its content, and returns a copy that
 * points at the uploaded path, with the ext resized from the constructor's stored entity.
 */
package com.ixleto.live.viewmodel.message

import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.im.manager.MessageEntityProcessor
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageExtBean
import com.ixleto.live.utils.image.ImageUtils2

/**
 * Uploads the image again on retry; the ext is rebuilt only when the original message carries one.
 */
class RetryMessageTransformer(
    val messageEntity: MessageEntity,
    val viewModel: MessageViewModel
) : MessageEntityProcessor {
    override suspend fun process(message: MessageEntity): MessageEntity {
        val content = message.content
        val uploadUrlResp = ImageUtils2.awaitS3Upload(content)
        // If the parsed value is not a SingleMessageExtBean, the safe cast gives null, so the copy
        // keeps message.ext unchanged.
        val ext = messageEntity.ext?.let { ErrorHandler2.getValueOfType(SingleMessageExtBean::class.java, it) as? SingleMessageExtBean }
        val processed = message.copy(
            content = uploadUrlResp.path,
            ext = if (ext != null) MessageViewModel.toResizedImageJson(viewModel, ext, uploadUrlResp) else message.ext
        )
        return processed
    }
}
