/*
 * Prepares and loads the party game page. It reuses the fragment's cached validCodeResp or fetches
 * one for the game type, decodes its ext into a GameExtBean, and passes the results to
 * setupGameWeb on the main dispatcher. A failed request shows its error as a toast. That failure,
 * a missing validCode, ext, appChannel or appId, or a failed decode each ends the call without
 * loading anything.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.logInfo
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.bean.GameExtBean
import kotlinx.coroutines.withContext
import toast.ToastUtils

private suspend fun BaiShunGamePlayFragment.initGameWebAsync(
    type: Int,
    item: LiveRoomInfo, roomId: String
) {
    var validCodeResp = this.validCodeResp
    if (validCodeResp == null) {
        val response = NetworkServices.getLiveService2().getPartyGameExt(type)
        if (!response.isSuccess()) {
            ToastUtils.show(response.errorMessage)
        } else {
            validCodeResp = response.result
        }
    }
    validCodeResp = validCodeResp ?: return
    // Caching the response lets later calls skip the network request.
    this.validCodeResp = validCodeResp
    val validCode = this.validCodeResp?.validCode ?: return
    val ext = this.validCodeResp?.ext ?: return
    val extBean = ErrorHandler2.getValueOfType(
        GameExtBean::class.java,
        ext
    ) ?: return
    val appChannel = extBean.appChannel ?: return
    val appId = extBean.appId ?: return
    val seatFlag = if (getIsAnchor()) 2 else 0

    logInfo("222233333  areYouPresent $liveRoomInfo  ${isSelfSeated()}", tag = "BaiShunGamePlayFragment")
    withContext(CoroutineScopeManager.mainDispatcher) {
        this@initGameWebAsync.setupGameWeb(
            appChannel, appId, item, extBean, validCode, seatFlag, roomId
        )
    }
}
