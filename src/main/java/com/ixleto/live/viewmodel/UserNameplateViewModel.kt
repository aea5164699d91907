/*
 * Drives the user badge wall. getBadgeWall loads a user's badges into badgeWallResult. badgeUse
 * and badgeUnUse send wear and remove requests, and on success they publish the affected badge as
 * a (badgeId, badgeType) pair and show a toast. All three go through requestLoading, and the error
 * callbacks here are empty, so a failed request changes no LiveData.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.UserBadgeWallResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.ext.getResString
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.UserBadgeUseOrUnuseRequest
import com.ixleto.live.translation.R
import toast.ToastUtils

class UserNameplateViewModel : BaseViewModel() {
    val badgeWallResult = MutableLiveData<ResultState<UserBadgeWallResp>>()
    /**
     * Set only after a successful wear request; wearing badge 7 of type 2 posts (7, 2).
     */
    val badgeUseResult = MutableLiveData<Pair<Long, Int>>()
    val badgeUnuseResult = MutableLiveData<Pair<Long, Int>>()

    /**
     * Parameters come type first, but the request and the posted pair both put badgeId first.
     */
    fun badgeUnUse(badgeType: Int, badgeId: Long) {
        requestLoading(
            { NetworkServices.getUserService2().unuseBadge(UserBadgeUseOrUnuseRequest(badgeId, badgeType)) },
            {
                badgeUnuseResult.setValue(Pair(badgeId, badgeType))
                ToastUtils.e(getResString(R.string.uninstall_successfully))
            },
            {
            })
    }

    fun badgeUse(badgeType: Int, badgeId: Long) {
        requestLoading(
            { NetworkServices.getUserService2().useBadge(UserBadgeUseOrUnuseRequest(badgeId, badgeType)) },
            {
                badgeUseResult.setValue(Pair(badgeId, badgeType))
                ToastUtils.e(getResString(R.string.successfully_worn))
            },
            {
            })
    }

    fun getBadgeWall(userId: Long) {
        requestLoading(
            { NetworkServices.getUserService2().getBadgeWall(userId) },
            badgeWallResult
        )
    }
}
