/*
 * Maps the names other screens call onto NetworkServices getters. Nothing is stored here: each
 * accessor calls NetworkServices again on every use.
 */
package com.ixleto.live.net

import api.PayerService
import com.ixleto.live.net.service.GameService
import com.ixleto.live.net.service.LiveService
import com.ixleto.live.net.service.UserService

/**
 * The REST services under the names the party, backpack and game-beans screens use; the same
 * instances as [NetworkServices].
 */
object ApiService {
    /**
     * A getter with no backing field; it and the three functions below all return the live
     * service.
     */
    val api: LiveService get() = NetworkServices.getLiveService2()
    fun getService(): LiveService = NetworkServices.getLiveService2()
    fun liveService(): LiveService = NetworkServices.getLiveService2()
    fun lotteryService(): LiveService = NetworkServices.getLiveService2()
    /**
     * These four names all return the user service.
     */
    fun backpackApi(): UserService = NetworkServices.getUserService2()
    fun gameBeansApi(): UserService = NetworkServices.getUserService2()
    fun instant(): UserService = NetworkServices.getUserService2()
    fun taskService(): UserService = NetworkServices.getUserService2()
    fun gameService(): GameService = NetworkServices.getGameService2()
    fun shopApi(): PayerService = NetworkServices.getShopService()
}
