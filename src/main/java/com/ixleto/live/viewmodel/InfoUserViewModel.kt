/*
 * Backs the user profile screen: it loads and caches the current user, saves profile edits,
 * changes the nickname (offering suggested names when a change is refused), and loads IP country
 * data and the area-code list. Each public method starts one request and publishes the result on
 * its own holder for the UI to observe. Plain LiveData holders keep the latest value. The
 * SingleLiveEvent holders carry one-off results such as a finished rename or a list of
 * suggestions.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.resp.back_resp.AreaCodeResp
import com.ixleto.live.common.network.state.ResultState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.UserSession
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.mvvm.viewmodel.SingleLiveEvent
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.manager.AssetsConfigManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.IpCountryResp
import com.ixleto.live.resp.back_resp.RandomNameResp
import com.ixleto.live.resp.go_resp.InfoModifyBean
import toast.ToastUtils
import kotlinx.coroutines.launch

class InfoUserViewModel : BaseViewModel() {
    //当前用户的所有信息
    val userInfoLiveData = MutableLiveData<UserResp>()

    //更新信息结果
    val infoUpdateResult = MutableLiveData<ResultState<Any>>()

    //昵称更新成功
    val nameUpdateEvent = SingleLiveEvent<Unit>()

    //随机取昵称
    val randomNames = SingleLiveEvent<List<RandomNameResp>>()

    //当前 Ip 的信息
    val ipEvent = SingleLiveEvent<ResultState<IpCountryResp>>()

    //所有的区号
    val areaCodeEvent = SingleLiveEvent<List<AreaCodeResp>>()
    /**
     * The list is loaded in viewModelScope, so the work stops if the ViewModel is cleared before
     * it finishes.
     */
    fun getAllAreaCode() {
        viewModelScope.launch {
            val coutnryCodes = AssetsConfigManager.getCountryAreaCodes()
            areaCodeEvent.value = coutnryCodes
        }
    }

    /**
     * 获取当前 Ip 的信息
     */
    fun getIp() {
        // A null device id becomes an empty string, so the request is still sent.
        val uniqueId = AppConfig.deviceId ?: ""
        // The server looks the country up from the caller's address; the device id is read when
        // the call is made, and the result or the error is posted to the one-shot ipEvent.
        request({ NetworkServices.getUserService2().getIpCountry(uniqueId) },
            { ipEvent.value = it?.let { resp -> ResultState.onAppSuccess(resp) } },
            { ipEvent.value = ResultState.onAppError(it) })
    }
    /**
     * 刷新用户的信息
     */
    fun getUser() {
        // There is no error handler, so a failed refresh leaves userInfoLiveData unchanged.
        request({ NetworkServices.getUserService2().getUserInfo() },
            {
                // The session is saved first, so anything reading UserSession already has the new
                // user when observers get it.
                UserSession.saveUser(it)
                userInfoLiveData.value = it
            }
        )
    }

    /**
     * 更新用户的信息
     */
    fun infoUpData(bean: InfoModifyBean) {
        // This overload wraps the outcome in a ResultState and puts it in infoUpdateResult, so the
        // UI handles success and error from one holder.
        request({ NetworkServices.getUserService2().modifyUserInfo(bean) }, infoUpdateResult)
    }

    /**
     * 更新昵称
     */
    fun infoUpNameData(nikeName:String) {
        requestLoading({
            // Only the nickname is set, so the other fields keep the bean's default values.
            val bean = InfoModifyBean(nickname = nikeName)
            NetworkServices.getUserService2().modifyUserInfo(bean)
        }, {
            nameUpdateEvent.value = Unit
        }, { ex ->
            if (ex.errCode == 980003009) {  //该错误码时获取随机昵称
                ToastUtils.show(ex.errorMsg)
                request({ NetworkServices.getUserService2().randomNicknames(nikeName) },
                    {
                        randomNames.value = it
                    },
                    { }
                )
            } else ToastUtils.show(ex.errorMsg)  //其他的报错
        })
    }

}
