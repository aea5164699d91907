/*
 * Sends a game-activation request and starts game-list loads, keeping the running load's Job in
 * loadJob. Each load clears loadJob in its finally block only when loadJob still holds that load's
 * own Job, so a newer load that replaced it is not forgotten.
 */
package com.ixleto.live.ui.game

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.GameActiveBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GameUtils {

    fun gameActive(gameId: Long, roomId: Long?) {
        // GlobalScope lets the request outlive the caller, and any exception is swallowed, so
        // failures go unreported.
        GlobalScope.launch {
            try {
                NetworkServices.getGameService2().activeGame(
                    GameActiveBean(gameId, roomId)
                )
            } catch (e: Exception) {
            }
        }
    }

    fun getFirstGameList(scope: CoroutineScope) {
        loadJob = scope.launch {
            try {
                getNetGameList()
            } finally {
                // Clear the reference only if it still belongs to this coroutine
                if (loadJob == coroutineContext[Job]) {
                    loadJob = null
                }
            }
        }
    }

    fun retryGameList(scope: CoroutineScope) {
        loadJob = scope.launch {
            try {
                // Waits 10 seconds (10_000 ms) before fetching, unlike getFirstGameList.
                delay(10_000L)
                getNetGameList()
            } finally {
                // Clear the reference only if it still belongs to this coroutine
                if (loadJob == coroutineContext[Job]) {
                    loadJob = null
                }
            }
        }
    }
}
