package com.ixleto.live.viewmodel.me

import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices

/**
 * Each load call posts its result only into its own LiveData; nothing here runs on creation, so
 * observers stay empty until a screen calls the matching load method.
 */
class RichCharmViewModel : BaseViewModel() {
    val richCharmRule = MutableLiveData<LevelRule>()
    val richCharmV2 = MutableLiveData<LevelRuleV2>()
    val user = MutableLiveData<User>()
    /**
     * Filled by scorePartyGame, whose name does not follow the load prefix used by the other three
     * calls.
     */
    val partyGameScore = MutableLiveData<Credit>()

    fun loadRichCharmRule() {
        request(this, {
            NetworkServices.getUserService2().getRichCharmRule()
        }, richCharmRule)
    }
    fun loadRichCharmV2() {
        request(this, {
            NetworkServices.getUserService2().getRichCharmRuleV2()
        }, richCharmV2)
    }
    fun loadUser() {
        request(this, {
            NetworkServices.getUserService2().getUserInfo()
        }, user)
    }

    fun scorePartyGame() {
        request(this, {
            NetworkServices.getUserService2().getPartyGameScores()
        }, partyGameScore)
    }
}
