package com.ixleto.live.viewmodel.me

import account.UserSession
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.DiscountPriceResp
import com.ixleto.live.resp.go_resp.ChatPriceBean
import com.ixleto.live.ui.game.GameUtils

class MeViewModel : BaseViewModel() {

    /**
     * Only this holder is typed; the others take Any and leave parsing to the observers.
     */
    val userLiveData = MutableLiveData<UserResp>()
    private val payUserLiveData = MutableLiveData<Any>()
    val callPriceLiveData = MutableLiveData<Any>()
    val callPriceUpdateLiveData = MutableLiveData<Any>()
    val gameListLiveData = MutableLiveData<Any>()
    val backpackLiveData = MutableLiveData<Any>()
    val customerReadLiveData = MutableLiveData<Any>()
    val bannerLiveData = MutableLiveData<Any>()

    fun getBackpackNew(){
        request(this,{
            NetworkServices.getUserService().getBackpackNewFlag(null, null)
        },backpackLiveData)
    }

    fun getBanner(){
        request(
            this, {
                NetworkServices.getHomeService().getBanners(29)

            }, bannerLiveData
        )
    }

    fun getCallPrice(){
        request(
            this, {
                NetworkServices.getUserService().getCallPrice()

            }, callPriceLiveData
        )
    }

    fun getCustomerRead(){
        request(
            this, {
                NetworkServices.getUserService().getUnreadCustomerMessageCount()

            }, customerReadLiveData
        )
    }

    fun getDiscountPrice() {
        request(
            this, {
                NetworkServices.getPayerService().getMyRewardsPrice()

            }, { _: DiscountPriceResp ->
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
                this, {
                    NetworkServices.getGameService().getGameGroups(8)

                }, gameListLiveData
            )
        }
    }

    fun getUser(){
        request(
            this, {
                NetworkServices.getUserService().getUserInfo()

            }, {
                // The session is saved before the LiveData is set, so observers reading
                // UserSession see the same user they were handed.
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
            this@MeViewModel,
            block = {
                NetworkServices.getUserService().modifyCallPrice(ChatPriceBean(price))
            },
            success = {
                callPriceUpdateLiveData.value = it
            },
            error = {
            })
    }
}
