/*
 * Sends a liveStop message for the given live id through the SmartFox queue, flattens the
 * receipt's SFSObject into a map and builds a LiveStopReceiptResp from it, then reports the result
 * or the error on optCardLiveData. The finally block always dismisses the dialog and sets
 * LiveRoomState to state 0 with publishing off, even when the send throws.
 */
package com.ixleto.live.viewmodel.live

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.network.state.paresException
import com.ixleto.live.common.network.state.paresResult
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.im.sfs.bean.live.LiveStopMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.translation.R
import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer

/**
 * 发送结束直播消息
 */
suspend fun LiveVideoViewModel.stopLive(showLoading: Boolean, liveId: Long) {
    try {
        if (showLoading) {
            BaseViewModel.showDialog(this, StringUtils.getString(R.string.loading))
        }
        val receipt = SmartFoxQueueManager.sendLiveMessageDefault(
            "liveStop",
            LiveStopMessage(liveId = liveId)
        )
        // 将回执的 SFSObject 展开为 Map 后再转换为实体
        val sfsObject = receipt.receipt.sfsObject
        val map = HashMap<String, Any>()
        // flattenObject fills the map in place, so the map must be created empty just before this
        // call.
        DefaultSFSDataSerializer.getInstance().flattenObject(map, sfsObject)
        val liveStopReceiptResp = ObjectMapUtils.createInstance(
            map,
            LiveStopReceiptResp::class
        )
        // A null instance from the map conversion is reported as a NullPointerException, so
        // observers always get either a result or an error.
        liveStopReceiptResp?.let {
            optCardLiveData.paresResult(it)
        } ?: optCardLiveData.paresException(NullPointerException("data is null"))
    } catch (e: Throwable) {
        optCardLiveData.paresException(e)
    } finally {
        // Dismissal runs even when showLoading was false and no dialog was opened.
        BaseViewModel.dismissDialog(this)
        LiveRoomState.changeState(0)
        LiveRoomState.isPublishing = false
    }
}
