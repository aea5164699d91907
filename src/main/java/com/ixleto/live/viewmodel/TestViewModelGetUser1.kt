/*
 * Suspending shortcut that fetches user info from the user service.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun testViewModelGetUser1() = NetworkServices.getUserService2().getUserInfo()
