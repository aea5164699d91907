/*
 * Ends a live session by sending liveStop with the room and live ids, then routes the reply into
 * the view model's lockLiveData. A readable LiveStopReceiptResp goes through paresResult. An
 * unreadable reply becomes a NullPointerException handed to paresException, and so does any error
 * thrown along the way. A loading indicator can be shown first and is always cleared at the end.
 */
package com.ixleto.live.viewmodel.party

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.network.state.paresException
import com.ixleto.live.common.network.state.paresResult
import com.ixleto.live.im.sfs.bean.live.LiveStopMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.translation.R

internal class PartyAnchorModelStopLive1(
    private val showLoading: Boolean,
    private val viewModel: PartyAnchorModel,
    private val roomId: Long,
    private val liveId: String
) {
    suspend operator fun invoke() {
        try {
            if (showLoading) {
                viewModel.showLoading(StringUtils.getString(R.string.loading))
            }
            SmartFoxQueueManager
                .sendLiveMessageDefault(
                    "liveStop",
                    LiveStopMessage(roomId, liveId)
                )
                .parseObjNull<LiveStopReceiptResp>()
                ?.let { viewModel.lockLiveData.paresResult(it) }
                ?: viewModel.lockLiveData.paresException(NullPointerException("data is null"))
        } catch (e: Throwable) {
            viewModel.lockLiveData.paresException(e)
        } finally {
            // This runs on every path, even when showLoading was false, so hideLoading is called
            // whether or not showLoading was.
            viewModel.hideLoading()
        }
    }
}
