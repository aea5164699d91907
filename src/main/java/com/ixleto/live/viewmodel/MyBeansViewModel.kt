/*
 * Exposes the coin-bean balance, withdrawal accounts, withdrawal submission, banners and live-show
 * messages to a screen through LiveData. Each public method hands request or requestLoading a
 * lambda that calls one NetworkServices endpoint, together with the field typed for that
 * endpoint's ResultState, so observers read each outcome from the matching field. Because every
 * call is paired with its own field, the calls need no set order.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.go_resp.LastWithdrawAccountResp
import com.ixleto.live.resp.back_resp.WithdrawAccountResp
import com.ixleto.live.resp.back_resp.LiveShowMessageResp
import com.ixleto.live.resp.back_resp.CoinBeansResp
import com.ixleto.live.resp.back_resp.BannerListResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.WithdrawAccountInfoVo
import com.ixleto.live.resp.go_resp.SaveWithdrawAccountBean

class MyBeansViewModel : BaseViewModel(){
    val myBeans = MutableLiveData<ResultState<CoinBeansResp>>()
    val withdrawList = MutableLiveData<ResultState<WithdrawAccountResp>>()
    /**
     * The three write results are typed ResultState<Any>, so observers get the call's state but no
     * typed body.
     */
    val deleteWithdrawResult = MutableLiveData<ResultState<Any>>()
    val withdrawV2Result = MutableLiveData<ResultState<Any>>()
    val saveWithdrawResult = MutableLiveData<ResultState<Any>>()
    val lastWithdrawResult = MutableLiveData<ResultState<LastWithdrawAccountResp>>()
    val livesShowMessages = MutableLiveData<ResultState<LiveShowMessageResp>>()
    val partyRoom = MutableLiveData<Any>()
    val bannerList = MutableLiveData<ResultState<BannerListResp>>()

    /**
     * Calls that change accounts or submit a withdrawal go through requestLoading, while the reads
     * below use request.
     */
    fun deleteWithdraw(id:Int){
        this.requestLoading({ NetworkServices.payerService.deleteWithdrawAccount(id) }, deleteWithdrawResult)
    }
    fun getBanner(){
        // The banner query always passes the fixed argument 13.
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
        // The bean is forwarded as given, and none of its fields are checked here.
        this.requestLoading({ NetworkServices.payerService.saveSelectedWithdrawAccount(saveWithdrawAccountBean) }, saveWithdrawResult)
    }

    fun withdrawV2(submitWithdrawAccountBean: WithdrawAccountInfoVo){
        this.requestLoading({ NetworkServices.payerService.submitWithdraw(submitWithdrawAccountBean) }, withdrawV2Result)
    }
}
