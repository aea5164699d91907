package com.ixleto.live.im.sfs.core.bean

import com.smartfoxserver.v2.entities.data.SFSObject

/**
 * 回执信息
 * @param msgId 消息ID
 * @param ext 扩展字段
 * @param errorCode 错误码
 * @param message 错误说明
 * @param sfsObject 返回对象
 */
data class ReceiptMessage(
    override val msgId: String,
    val ext: String? = null,
    val errorCode: Int? = null,
    val message: String? = null,
    val sfsObject: SFSObject,
) : AbstractMessage
