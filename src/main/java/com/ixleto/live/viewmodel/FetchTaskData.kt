/*
 * Suspending fetch of the task list; type is passed as pageType.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun fetchTaskData(type: Int) = NetworkServices.getUserService2().getTaskList(pageType = type)
