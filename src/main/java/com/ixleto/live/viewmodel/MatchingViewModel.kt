/*
 * Holds untyped LiveData for match data and match messages, which nothing in this class fills.
 */
package com.ixleto.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel

class MatchingViewModel : BaseViewModel(){
    val matchData: MutableLiveData<Any> = MutableLiveData()
    val matchMessage: MutableLiveData<Any> = MutableLiveData()

}
