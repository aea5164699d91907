/*
 * Each suspending invoke fetches one page of followed-only live PK entries, using the page number
 * and page size given at construction.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

/** 关注的直播分页 */
internal class FollowedPage(
    private val page: Int,
    private val pageSize: Int,
) {
    suspend operator fun invoke() = NetworkServices.getLiveService2().getFollowedOnlyLivePkPage(page, pageSize)
}
