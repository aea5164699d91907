package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

internal class LiveVideoViewModelGetRecommendPage1(
    private val pageIndex: Int,
    private val pageSize: Int,
    private val categoryId: Int?,
    private val keyword: String?,
) {
    /**
     * Null categoryId and keyword are passed through as they are, and the page values are not
     * validated here.
     */
    suspend fun load() = NetworkServices.getLiveService().getPkRecommendPage(pageIndex, pageSize, categoryId, keyword)
}
