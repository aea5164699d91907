/*
 * Suspending shortcut that fetches the subsidy indicator from the live service.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun testViewModelGetData1() = NetworkServices.getLiveService2().getSubsidyIndicator()
