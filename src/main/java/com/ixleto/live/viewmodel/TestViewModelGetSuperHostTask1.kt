/*
 * Suspending shortcut that fetches the super host task list from the user service.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun testViewModelGetSuperHostTask1() = NetworkServices.getUserService2().getSuperHostTaskList()
