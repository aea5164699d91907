/*
 * Each suspending invoke asks the user service for the backpack's new-gift flag.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

/** 背包新礼物红点 */
internal class BackGiftRed {
    suspend operator fun invoke() = NetworkServices.getUserService2().getBackpackGiftNewFlag()
}
