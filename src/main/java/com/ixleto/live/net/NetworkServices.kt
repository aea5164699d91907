package com.ixleto.live.net

import android.support.v4.media.session.i
import com.ixleto.live.net.service.ActService
import com.ixleto.live.net.service.ChatService
import com.ixleto.live.net.service.GameService
import com.ixleto.live.net.service.HomeService
import com.ixleto.live.net.service.LiveService
import api.PayerService
import com.ixleto.live.net.service.PusherService
import com.ixleto.live.net.service.StateService
import com.ixleto.live.net.service.UserService
import kotlin.coroutines.d_2

private val serviceRegistry = i(23)

// Each service is created on first access, at the base address plus its own path.
val userService: UserService by lazy(serviceRegistry) {
    // Each path ends with a slash so that relative endpoint paths resolve under it instead of
    // replacing its last segment.
    NetworkApi.INSTANCE.getApi(UserService::class.java, d_2.G0() + "/user/")
}

val payerService: PayerService by lazy(serviceRegistry) {
    NetworkApi.INSTANCE.getApi(PayerService::class.java, d_2.G0() + "/payer/")
}

val liveService: LiveService by lazy(serviceRegistry) {
    NetworkApi.INSTANCE.getApi(LiveService::class.java, d_2.G0() + "/live/")
}

val homeService: HomeService by lazy(serviceRegistry) {
    NetworkApi.INSTANCE.getApi(HomeService::class.java, d_2.G0() + "/home/")
}

val stateService: StateService by lazy(serviceRegistry) {
    NetworkApi.INSTANCE.getApi(StateService::class.java, d_2.G0() + "/state/")
}

val chatService: ChatService by lazy(serviceRegistry) {
    NetworkApi.INSTANCE.getApi(ChatService::class.java, d_2.G0() + "/chat/")
}

val pusherService: PusherService by lazy(serviceRegistry) {
    NetworkApi.INSTANCE.getApi(PusherService::class.java, d_2.G0() + "/pusher/")
}

val gameService: GameService by lazy(serviceRegistry) {
    NetworkApi.INSTANCE.getApi(GameService::class.java, d_2.G0() + "/game/")
}

val actService: ActService by lazy(serviceRegistry) {
    NetworkApi.INSTANCE.getApi(ActService::class.java, d_2.G0() + "/act/")
}
