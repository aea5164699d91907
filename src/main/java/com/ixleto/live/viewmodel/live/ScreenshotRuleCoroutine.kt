/*
 * Fetches a room's screenshot rule, passing a fixed first argument 3.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices

suspend fun screenshotRuleCoroutine(roomId: Long) =
    NetworkServices.getLiveService2().getScreenshotRule(3, roomId)
