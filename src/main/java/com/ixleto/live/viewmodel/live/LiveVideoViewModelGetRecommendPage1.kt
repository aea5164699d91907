package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

internal class LiveVideoViewModelGetRecommendPage1(
    private val pageIndex: Int,
    private val pageSize: Int,
    private val categoryId: Int?,
    private val keyword: String?,
) {
    /**
     * A null categoryId is passed through as it is, a null keyword is sent as an empty string, and
     * the page values are not validated here.
     */
    suspend fun load() = NetworkServices.getLiveService().getPkRecommendPage(pageIndex, pageSize, categoryId, keyword.orEmpty())
}
