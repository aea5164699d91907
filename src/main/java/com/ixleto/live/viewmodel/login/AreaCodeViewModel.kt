/*
 * Loads the country area-code list through AssetsConfigManager and publishes it in areaCodes for
 * the screen to observe after it calls getAllAreaCode.
 */
package com.ixleto.live.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.manager.AssetsConfigManager
import com.ixleto.live.resp.back_resp.AreaCodeResp
import kotlinx.coroutines.launch

class AreaCodeViewModel: BaseViewModel() {

    val areaCodes = MutableLiveData<List<AreaCodeResp>>()

    /**
     * 获取所有国家区号
     */
    fun getAllAreaCode() {
        viewModelScope.launch {
            // The viewModelScope runs on the main thread, so assigning value directly is allowed
            // here.
            areaCodes.value = AssetsConfigManager.fetchAreaCodes()
        }
    }
}
