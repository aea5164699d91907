package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.WithdrawAccountInfoVo
import com.ixleto.live.resp.go_resp.SaveWithdrawAccountBean

/**
 * Each public LiveData receives the outcome of one request function below, so observers pick the
 * field matching the call they made.
 */
class MyBeansViewModel : BaseViewModel(){
    /**
     * Typed as Any, so observers must cast to the shape the matching service returns.
     */
    val myBeans = MutableLiveData<Any>()
    val withdrawList = MutableLiveData<Any>()
    val deleteWithdrawResult = MutableLiveData<Any>()
    val withdrawV2Result = MutableLiveData<Any>()
    val saveWithdrawResult = MutableLiveData<Any>()
    val lastWithdrawResult = MutableLiveData<Any>()
    val livesShowMessages = MutableLiveData<Any>()
    val partyRoom = MutableLiveData<Any>()
    val bannerList = MutableLiveData<Any>()

    fun deleteWithdraw(id:Int){
        // Uses the loading variant, unlike the plain read calls, because deleting, saving and
        // submitting are user actions.
        this.requestLoading({ NetworkServices.payerService.deleteWithdrawAccount(id) }, deleteWithdrawResult)
    }
    fun getBanner(){
        // The banner query always passes 13 to getBanners.
        this.request({ NetworkServices.homeService.getBanners(13) }, bannerList)
    }

    fun getMyBeans(){
        this.request({
            NetworkServices.userService.getCoinBeans()
        }, myBeans)

    }

    fun getWithdraw(){
        this.request({ NetworkServices.payerService.getWithdrawAccounts() }, withdrawList)
    }

    fun lastWithdraw(){
        this.request({ NetworkServices.payerService.getLastSelectedWithdrawAccount() }, lastWithdrawResult)
    }

    fun getLivesShowMessage(){
        this.request({ NetworkServices.homeService.getLiveShowMessage() }, livesShowMessages)
    }

    fun saveWithdraw(saveWithdrawAccountBean: SaveWithdrawAccountBean){
        this.requestLoading({ NetworkServices.payerService.saveSelectedWithdrawAccount(saveWithdrawAccountBean) }, saveWithdrawResult)
    }

    fun withdrawV2(submitWithdrawAccountBean: WithdrawAccountInfoVo){
        this.requestLoading({ NetworkServices.payerService.submitWithdraw(submitWithdrawAccountBean) }, withdrawV2Result)
    }
}
