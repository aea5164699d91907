/*
 * Requests a seat with a liveSiteUp message, turns the receipt into a NullReceiptMessage and
 * publishes the outcome. Sending, parsing and publishing run in order, each in its own try block.
 * If the send or the parse fails, a toast is shown and the function returns before anything is
 * posted. A parsed message posts MusicUpSeatEvent(true) and sets the model's dataLiveData to
 * success; a null result sets it to an error with code 500.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.im.sfs.bean.live.LiveSiteUpMessage
import com.ixleto.live.im.sfs.bean.live.NullReceiptMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.im.sfs.core.bean.ExtractMessageResponse
import com.ixleto.live.resp.event.MusicUpSeatEvent
import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils

suspend fun liveSiteUp(
    seatNo: Int?, isLocked: Boolean, liveId: Long, type: Int?,
    flag: Int?, viewModel: PartyAnchorModel
) {

    // Declared outside the try so the parse step can read it; the catch returns, so the value is
    // set whenever later code runs.
    var extractMessageResponse: Any?
    try {
        extractMessageResponse = SmartFoxQueueManager.sendLiveMessageDefault(
            "liveSiteUp",
            LiveSiteUpMessage(seatNo, isLocked, liveId, type, flag)
        )
    } catch (e: Throwable) {
        ToastUtils.e(e.message)
        return
    }


    var message: NullReceiptMessage? = try {
        // Flatten the receipt's SFSObject into a map and build the receipt message from it
        val sfsObject = (extractMessageResponse as ExtractMessageResponse<*>).receipt.sfsObject
        val map = HashMap<String, Any>()
        DefaultSFSDataSerializer.getInstance().flattenObject(map, sfsObject)
        // The map needs flattening first because createInstance reads plain keys, not an SFSObject.
        ObjectMapUtils.createInstance(map, NullReceiptMessage::class)
    } catch (e: Throwable) {
        ToastUtils.e(e.message)
        return
    }

    try {
        message?.let {
            EventBus.getDefault().post(MusicUpSeatEvent(true))
            viewModel.dataLiveData.value =
                ResultState.onAppSuccess(it)
        } ?: run {
            // Reached when createInstance yields null; observers then get an error state instead
            // of no update.
            viewModel.dataLiveData.value =
                ResultState.onAppError<Any>(AppException(500, "Data is null"))
        }

    } catch (e: Throwable) {
        ToastUtils.e(e.message)
    }
}
