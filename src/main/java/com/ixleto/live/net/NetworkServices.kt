/*
 * Gives out REST service clients. NetworkApi.INSTANCE.getApi builds each client from its interface
 * class and an address made of BuildSettings.baseUrl() plus a fixed path. A client is shared per
 * interface class through propertyCache. Many properties and functions lead to the same private
 * helper, so every name for one interface returns the same cached object until the cache is
 * cleared. The top-level functions and properties at the end pass calls on to the object for
 * callers that reach them without its name.
 */
package com.ixleto.live.net

import api.PayerService
import com.ixleto.live.net.service.ActService
import com.ixleto.live.net.service.ChatService
import com.ixleto.live.net.service.GameService
import com.ixleto.live.net.service.HomeService
import com.ixleto.live.net.service.LiveService
import com.ixleto.live.net.service.PusherService
import com.ixleto.live.net.service.StateService
import com.ixleto.live.net.service.UserService
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.BuildSettings

/**
 * The REST services under the names their callers use. Each is created on first use at the base
 * address in use plus its own path and kept in [propertyCache]; clearing the cache (after the base
 * address changed) makes the next use create it again.
 */
object NetworkServices {
    /**
     * The key is only the interface class, not the path. The base address is read only when an
     * entry is first made.
     */
    val propertyCache = ConcurrentHashMap<Class<*>, Any>()

    /**
     * getOrPut on a ConcurrentMap may run the factory more than once under a race, but it stores
     * only one result, so every caller gets the same instance. cls.cast then gives that value back
     * as T.
     */
    private fun <T : Any> service(cls: Class<T>, path: String): T =
        cls.cast(propertyCache.getOrPut(cls) { NetworkApi.INSTANCE.getApi(cls, BuildSettings.baseUrl() + path) })

    private fun user() = service(UserService::class.java, "/user/")
    private fun payer() = service(PayerService::class.java, "/payer/")
    private fun live() = service(LiveService::class.java, "/live/")
    private fun home() = service(HomeService::class.java, "/home/")
    private fun chat() = service(ChatService::class.java, "/chat/")
    private fun game() = service(GameService::class.java, "/game/")

    @get:JvmName("userServiceProp") val userService: UserService get() = user()
    @get:JvmName("userService2Prop") val userService2: UserService get() = user()
    val user2: UserService get() = user()
    val serverGoRepository: UserService get() = user()
    val api: UserService get() = user()
    fun userService(): UserService = user()
    fun getUserService(): UserService = user()
    fun getUserService2(): UserService = user()
    fun apiService(): UserService = user()

    /**
     * Renamed for the same reason: getLiveService() and getLiveService2() exist below.
     */
    @get:JvmName("liveServiceProp") val liveService: LiveService get() = live()
    @get:JvmName("liveService2Prop") val liveService2: LiveService get() = live()
    val live2: LiveService get() = live()
    val authorization: LiveService get() = live()
    val instance: LiveService get() = live()
    fun getLiveService(): LiveService = live()
    fun getLiveService2(): LiveService = live()

    @get:JvmName("homeServiceProp") val homeService: HomeService get() = home()
    @get:JvmName("homeService2Prop") val homeService2: HomeService get() = home()
    fun getHomeService(): HomeService = home()
    fun getHomeService2(): HomeService = home()

    /**
     * Renamed because getPayerService() and getPayerService2() exist. getShopService and
     * giftService return the same payer client.
     */
    @get:JvmName("payerServiceProp") val payerService: PayerService get() = payer()
    @get:JvmName("payerService2Prop") val payerService2: PayerService get() = payer()
    fun getPayerService(): PayerService = payer()
    fun getPayerService2(): PayerService = payer()
    fun getShopService(): PayerService = payer()
    fun giftService(): PayerService = payer()

    /**
     * No JvmName is needed here, because no getChatService() function exists to clash with.
     */
    val chatService: ChatService get() = chat()
    fun getChatService2(): ChatService = chat()
    fun getMsgService2(): ChatService = chat()

    /**
     * Only this getter is renamed; game2's getter, getGame2, clashes with nothing.
     */
    @get:JvmName("gameServiceProp") val gameService: GameService get() = game()
    val game2: GameService get() = game()
    fun getGameService(): GameService = game()
    fun getGameService2(): GameService = game()

    /**
     * Has no aliases but still goes through the cache, so repeated calls reuse one client.
     */
    fun getActService(): ActService = service(ActService::class.java, "/act/")

    val stateService: StateService get() = service(StateService::class.java, "/state/")

    val pusherService: PusherService get() = service(PusherService::class.java, "/pusher/")
}

/**
 * Top-level declarations compile into a separate file class, so these names do not clash with the
 * object's members.
 */
fun getUserService(): UserService = NetworkServices.getUserService()

fun getLiveService(): LiveService = NetworkServices.getLiveService()

fun getLiveService2(): LiveService = NetworkServices.getLiveService2()

fun getPayerService2(): PayerService = NetworkServices.getPayerService2()

val shopService: PayerService get() = NetworkServices.getShopService()

val payService: PayerService get() = NetworkServices.getPayerService()
