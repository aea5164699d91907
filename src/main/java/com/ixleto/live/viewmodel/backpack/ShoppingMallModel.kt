/*
 * Loads the shop category list and sends dress-up use requests through the user service. Only
 * loadShopTypes posts anything: it goes through requestLoading, and its outcome lands in
 * shopTypeResult.
 */
package com.ixleto.live.viewmodel.backpack

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PayerShopTypeResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.UseDressUpBean

class ShoppingMallModel : BaseViewModel() {
        val result = MutableLiveData<Any>()
        val shopTypeResult = MutableLiveData<ResultState<List<PayerShopTypeResp>>>()

        fun useDressUp(bean: UseDressUpBean) {
                // The success lambda is empty, so nothing in this class receives the outcome of a
                // decoration use.
                request({ NetworkServices.getUserService2().useDecoration(bean)
                }, {
                })
        }

        fun loadShopTypes() {
                requestLoading({ NetworkServices.getShopService().getShopTypes(0)
                }, shopTypeResult)
        }
}
