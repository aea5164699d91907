/*
 * Requests one type of gift for a room through the view model's request helper, then posts that
 * type's gift list to rejectLiveData.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.GiftsRespItem

/** 按类型拉取礼物列表；回写 `rejectLiveData` */
internal class GiftListByType(
    private val viewModel: LiveVideoViewModel,
    private val roomId: Long,
    private val type: Int,
) {
    operator fun invoke() {
        // If the response is null, nothing is posted, so rejectLiveData keeps its last value.
        viewModel.request({
            NetworkServices.getPayerService2()
                .getGiftsByType(roomId, type)
        }, { value: GiftsRespItem? ->
            value?.let { viewModel.rejectLiveData.postValue(it.gifts) }
        }) {
        }
    }
}
