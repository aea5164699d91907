/*
 * Backs a user profile screen by starting network calls through the request and requestLoading
 * helpers and publishing each outcome to its own LiveData field for the view to observe. Follow,
 * like, profile and gift calls each feed one result field. Remark calls only touch remark after
 * the server accepts them. Likes-list paging arrives through RefreshListener, and getBackpack
 * merges two concurrent calls into one pair. Room entry is handed to requestUserLiveStream, which
 * fills liveStream.
 */
package com.ixleto.live.viewmodel

import account.UserSession
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.common.network.new
import com.ixleto.live.common.network.newError
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.net.service.getOtherProfile
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.GiftDetailResp
import com.ixleto.live.resp.back_resp.GiftReceivedResp
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.resp.back_resp.UserLikesVo
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.resp.go_resp.OtherUserIdBean
import com.ixleto.live.resp.go_resp.RemarkBean
import com.ixleto.live.viewmodel.listeners.BaseViewModelListener
import com.ixleto.live.viewmodel.listeners.requestUserLiveStream
import com.ixleto.live.widget.refresh.RefreshListener
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class UserSpaceViewModel : BaseViewModel(), RefreshListener, BaseViewModelListener {
    val userInfo = MutableLiveData<ResultState<InfoOtherResp>>()
    /**
     * Filled by flushUserInfo with the same profile call as getInfoUser, but through request
     * instead of requestLoading, so a re-fetch can be observed apart from the first load in
     * userInfo.
     */
    val flushedUserInfo = MutableLiveData<ResultState<InfoOtherResp>>()
    val refreshState = MutableLiveData<ResultState<InfoOtherResp>>()
    val followerResult = MutableLiveData<ResultState<Any>>()
    val likeResult = MutableLiveData<ResultState<Any>>()
    val giftReceivedList = MutableLiveData<ResultState<List<GiftReceivedResp>>>()
    val giftDetail = MutableLiveData<ResultState<List<GiftDetailResp>>>()
    /**
     * Holds a plain string rather than a ResultState, because it is set only in onSuccess of
     * addRemark and putRemark. It therefore shows the last remark the server accepted, and a
     * failed call leaves it unchanged.
     */
    val remark = MutableLiveData<String>()
    val likeList = MutableLiveData<ResultState<ListResp<UserLikesVo>>>()
    val liveStream = MutableLiveData<DisplayUserBean>()
    /**
     * The first list holds backpack items fetched with packageType 4, and the second holds the
     * received-gift totals.
     */
    val backpack = MutableLiveData<ResultState<Pair<List<UserBackpackDecorationResp>, List<GiftReceivedResp>>>>()

    fun addFollower(userId: Long) {
        requestLoading(
            requestBlock = {
                NetworkServices.userService().follow(OtherUserIdBean(userId))
            },
            resultLiveData = followerResult
        )
    }

    fun addLike(userId: Long) {
        requestLoading(
            requestBlock = {
                NetworkServices.userService().likeUser(OtherUserIdBean(userId))
            },
            resultLiveData = likeResult
        )
    }

    /**
     * Creates a remark, while putRemark updates one. The onError block is empty, so a failure
     * posts to no field of this class.
     */
    fun addRemark(userId: Long, remark: String) {
        requestLoading(
            requestBlock = {
                NetworkServices.userService().createRemark(RemarkBean(userId, remark))
            },
            onSuccess = {
                this.remark.value = remark
            },
            onError = {
            }
        )
    }

    fun flushUserInfo(id: Long) {
        request(
            requestBlock = {
                NetworkServices.userService().getOtherProfile(id)
            },
            resultLiveData = flushedUserInfo
        )
    }

    /**
     * Page size is fixed at 20 and the page number is passed through unchanged. Because onRefresh
     * asks for page 0, paging here starts at zero.
     */
    override fun onLoadMore(page: Int) {
        request(
            requestBlock = {
                NetworkServices.userService().getLikes(page, 20)
            },
            resultLiveData = likeList
        )
    }

    fun getBackpack(userId: Long) {
        request({
            // Both async calls start before either is awaited, so the two requests run
            // concurrently. If either throws, coroutineScope cancels the other and rethrows into
            // request.
            coroutineScope {
                val car = async {
                    // Only the first 12 items are fetched. userId is sent only when it is someone
                    // else's profile; when it equals the current user's id, null is sent.
                    NetworkServices.userService().getBackpack(
                        packageType = 4,
                        page = 0,
                        userId = userId.takeIf { it != UserSession.getCurrentUserId() },
                        pageSize = 12
                    )
                }
                val giftWall = async {
                    NetworkServices.giftService().getTotalReceivedGifts(userId)
                }
                val carResp = car.await()
                val giftResp = giftWall.await()
                // The merged result succeeds if at least one call succeeded, and the failed side
                // becomes an empty list. For example, a failed car call and a successful gift call
                // give Pair(emptyList(), gifts).
                if (carResp.isSuccess() || giftResp.isSuccess()) {
                    carResp.new(
                        Pair(
                            carResp.getSuccessResult() ?: emptyList(),
                            giftResp.getSuccessResult() ?: emptyList()
                        )
                    )
                } else {
                    // Both calls failed here, so only the error built from the car response is
                    // reported and the gift error is dropped.
                    carResp.newError()
                }
            }
        }, resultLiveData = backpack)
    }

    fun getGiftDetail(userId: Long) {
        request(
            requestBlock = {
                NetworkServices.giftService().getReceivedGiftDetail(userId)
            },
            resultLiveData = giftDetail
        )
    }

    /**
     * Uses the same endpoint as the second half of getBackpack, but publishes its result by
     * itself.
     */
    fun getGiftReceived(userId: Long) {
        request(
            {
                NetworkServices.giftService().getTotalReceivedGifts(userId)
            },
            resultLiveData = giftReceivedList
        )
    }

    fun getInfoUser(userId: Long) {
        requestLoading(
            requestBlock = {
                NetworkServices.userService().getOtherProfile(userId)
            },
            resultLiveData = userInfo
        )
    }


    fun putRemark(userId: Long, remark: String) {
        requestLoading(
            requestBlock = {
                NetworkServices.userService().updateRemark(RemarkBean(userId, remark))
            },
            onSuccess = {
                this.remark.value = remark
            },
            onError = {
            }
        )
    }

    /**
     * The viewed user's live stream, posted by requestUserLiveStream when a room is entered;
     * refreshState is never posted to by this class itself.
     */
    override fun getLiveData(): MutableLiveData<DisplayUserBean> {
        return liveStream
    }

    /**
     * Passes this view model as the listener, together with the caller's parent view model and the
     * room id.
     */
    override fun onRoomEntered(parentViewModel: BaseViewModel?, roomId: Long) {
        requestUserLiveStream(this, parentViewModel, roomId)
    }

    override fun onRefresh() {
        onLoadMore(0)
    }
}
