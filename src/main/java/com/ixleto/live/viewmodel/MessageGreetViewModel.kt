package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.im.sfs.bean.chat.GreetMessage
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.UploadGreetBean

class MessageGreetViewModel : BaseViewModel() {
    val greetList = MutableLiveData<ResultState<List<GreetMessage>>>()
    fun getGreetList() {
        request({
            NetworkServices.getChatService2().getGreetTemplates()
        }, greetList)
    }

    val uploadResult = MutableLiveData<Any>()
    val deleteResult = MutableLiveData<Any>()
    val putResult = MutableLiveData<Any>()
    /**
     * Upload and update go through requestLoading, while delete uses plain request.
     */
    fun uploadGreet(raw: UploadGreetBean) {
        requestLoading({
            NetworkServices.getChatService2().uploadGreetTemplate(raw)
        }, { uploadResult.postValue(it) }) {
        }
    }

    /**
     * raw is passed straight to the service as the template identifier.
     */
    fun deleteGreet(raw: Int) {
        request({
            NetworkServices.getChatService2().deleteGreetTemplate(raw)
        }, { deleteResult.postValue(it) }) {
        }
    }

    /**
     * Update sends the whole bean, like upload, but its result lands in putResult instead of
     * uploadResult.
     */
    fun putGreet(raw: UploadGreetBean) {
        requestLoading({
            NetworkServices.getChatService2().updateGreetTemplate(raw)
        }, { putResult.postValue(it) }) {
        }
    }
}
