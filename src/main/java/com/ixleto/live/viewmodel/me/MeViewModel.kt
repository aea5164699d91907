package com.ixleto.live.viewmodel.me

import account.UserSession
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.BannerListResp
import com.ixleto.live.resp.back_resp.CallPriceResp
import com.ixleto.live.resp.back_resp.CustomerMessageUnreadResp
import com.ixleto.live.resp.back_resp.DiscountPriceResp
import com.ixleto.live.resp.back_resp.GameGroupVoResp
import com.ixleto.live.resp.go_resp.ChatPriceBean
import com.ixleto.live.ui.game.GameUtils

class MeViewModel : BaseViewModel() {

    /**
     * userLiveData holds the user itself; the others hold the request results.
     */
    val userLiveData = MutableLiveData<UserResp>()
    private val payUserLiveData = MutableLiveData<Any>()
    val callPriceLiveData = MutableLiveData<ResultState<CallPriceResp>>()
    val callPriceUpdateLiveData = MutableLiveData<ResultState<Any>>()
    val gameListLiveData = MutableLiveData<ResultState<List<GameGroupVoResp>>>()
    val backpackLiveData = MutableLiveData<ResultState<Boolean>>()
    val customerReadLiveData = MutableLiveData<ResultState<CustomerMessageUnreadResp>>()
    val bannerLiveData = MutableLiveData<ResultState<BannerListResp>>()

    fun getBackpackNew(){
        request({
            NetworkServices.getUserService().getBackpackNewFlag(null, null)
        },backpackLiveData)
    }

    fun getBanner(){
        request(
            {
                NetworkServices.getHomeService().getBanners(29)

            }, bannerLiveData
        )
    }

    fun getCallPrice(){
        request(
            {
                NetworkServices.getUserService().getCallPrice()

            }, callPriceLiveData
        )
    }

    fun getCustomerRead(){
        request(
            {
                NetworkServices.getUserService().getUnreadCustomerMessageCount()

            }, customerReadLiveData
        )
    }

    fun getDiscountPrice() {
        request(
            {
                NetworkServices.getPayerService().getMyRewardsPrice()

            }, { _: DiscountPriceResp? ->
            }
        )
    }

    fun loadGameList(force:Boolean){
        // Skip reloading when groups are already cached, unless forced
        if (!force && GameUtils.gameGroups != null && GameUtils.gameGroups!!.isNotEmpty()){
            return
        }
        // Nothing is requested once GameUtils.retryCount is 3 or more, even when force is true, so
        // gameListLiveData keeps its last value.
        if (GameUtils.retryCount<3) {
            request(
                {
                    NetworkServices.getGameService().getGameGroups(8)

                }, gameListLiveData
            )
        }
    }

    fun getUser(){
        request(
            {
                NetworkServices.getUserService().getUserInfo()

            }, {
                // The session is saved before the LiveData is set, so observers reading
                // UserSession see the same user they were handed.
                it ?: return@request
                UserSession.saveUser(it)
                userLiveData.value = it
            }
            )
    }

    /**
     * Unlike the other calls, this uses requestLoading so a loading state is shown while the price
     * change runs.
     */
    fun modifyCallPrice(price:Long){
        requestLoading(
            {
                NetworkServices.getUserService().modifyCallPrice(ChatPriceBean(price))
            },
            callPriceUpdateLiveData
        )
    }
}
