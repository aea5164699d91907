/*
 * Stateless loader that fetches the subsidy indicator from the live service.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

internal class LiveVideoViewModelGetSubsidy1 {
    suspend fun load() = NetworkServices.getLiveService().getSubsidyIndicator()
}
