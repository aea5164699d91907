/*
 * Looks up users or rooms by number. Each search posts its outcome to its own LiveData, so views
 * can observe user and room results separately.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices

class SearchUserViewModel : BaseViewModel() {

    /**
     * Both results are typed as lists, so observers must handle an empty list as well as an error
     * state.
     */
    val roomResult = MutableLiveData<ResultState<List<DisplayUserBean>>>()
    val userResult = MutableLiveData<ResultState<List<UserBasicVo>>>()

    /**
     * 通过userId查找
     * [userId] 用户ID
     */
    fun searchOtherUser(userId: Long) {
        request({
            NetworkServices.getUserService2().getOtherUsersByNumber(userId)
        }, userResult)
    }

    /**
     * 通过房间Id查找房间
     * [roomId] 房间id
     */
    fun searchRoom(roomId: Long) {
        request({
            NetworkServices.getHomeService2().getRoomByNumber(roomId)
        }, roomResult)
    }
}
