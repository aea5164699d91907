/*
 * Gives the app one shared, lazily built NetworkApi through INSTANCE; everything else it does
 * comes from BaseNetworkApi.
 */
package com.ixleto.live.net

import com.ixleto.live.common.network.BaseNetworkApi

class NetworkApi : BaseNetworkApi() {


    companion object {
        val INSTANCE: NetworkApi by lazy { NetworkApi() }
    }


}
