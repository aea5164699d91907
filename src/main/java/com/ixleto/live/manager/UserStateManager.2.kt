/*
 * Ties user-state observation to screen lifecycles: observe registers a RequestWrapper for a
 * LifecycleOwner, and lifecycle events then start and stop it. A started wrapper runs two loops in
 * an IO scope. One reports the provider's numeric ids to the state service every 25 seconds, and
 * the other fetches those ids' states every 15 seconds. Its callback also joins activeObservers,
 * so states pushed through dispatchEvent reach it too. Results arrive through
 * ItemsCallback.onItemsLoaded on the main dispatcher, updateUserObserve lets an owner push a new
 * id list between rounds, and clear tears everything down.
 */
package com.ixleto.live.manager

import android.os.Build
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.fragment.BaseVmFragment
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.im.sfs.bean.pusher.PusherNoticeMessage
import com.ixleto.live.im.sfs.bean.pusher.UserStateMessage
import com.ixleto.live.net.NetworkManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.StateUserObserveBean
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.currentCoroutineContext
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 用户观察者 - 用于观察用户状态信息
 */
object UserStateManager {

    @JvmStatic
    fun observeWhenCreated(
        wrapper: RequestWrapper,
        fragment: BaseVmFragment<*>
    ) {
        // Starts at once when the fragment is already created or initialized; otherwise the start
        // is queued on onCreatedActions and runs when the fragment fires them.
        when {
            fragment.isCreated() -> startObserve(wrapper)
            fragment.isInitialized -> startObserve(wrapper)
            else -> fragment.onCreatedActions.add {
                startObserve(wrapper)
            }
        }
    }

    /**
     * Registers the owner, replacing any wrapper it had, with autoRefresh on so each start also
     * fetches states once; a destroyed owner is ignored.
     */
    fun observe(
        owner: LifecycleOwner,
        provider: ItemsProvider,
        itemsCallback: ItemsCallback
    ) {
        val state = owner.lifecycle.currentState
        if (state == Lifecycle.State.DESTROYED) {
            return
        }
        val wrapper = RequestWrapper(owner, provider, itemsCallback, true)
        ownerStates[owner] = wrapper
        // A hidden fragment is not started here; its start waits for a later lifecycle or
        // visibility event.
        if (state == Lifecycle.State.RESUMED && !(owner is Fragment && owner.isHidden)) {
            // 立即分发
            startObserve(wrapper)
        }
        // addObserver replays the events an owner has already passed, so an owner that is already
        // resumed gets ON_RESUME at once and startObserve runs again, replacing the jobs just
        // launched.
        owner.lifecycle.addObserver(UserStateObserver(owner, wrapper))
        if (owner is BaseVmFragment<*>) {
            owner.visibilityCallbacks.add(VisibilityCallback(owner, wrapper))
        }
    }

    private val ownerStates = ConcurrentHashMap<LifecycleOwner, RequestWrapper>()
    /**
     * ConcurrentHashMap.newKeySet exists only from API 24 (N), so older devices get an equivalent
     * concurrent set built from a map.
     */
    private val activeObservers: MutableSet<ItemsCallback> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        Collections.newSetFromMap(ConcurrentHashMap<ItemsCallback, Boolean>())
    } else {
        ConcurrentHashMap.newKeySet()
    }
    /**
     * SupervisorJob keeps one failed loop or fetch from cancelling the others; the scope is
     * created on first use.
     */
    private val userStateScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    /**
     * 开始观察
     */
    fun startObserve(wrapper: RequestWrapper) {
        // Cancelling the old jobs first means a repeated start replaces both loops instead of
        // running them twice; the one-off fetch launched below is not kept in a field.
        wrapper.requestJob?.cancel()
        wrapper.requestJob = userStateScope.launch {
            startObserveLoad(wrapper)
        }

        wrapper.loopJob?.cancel()
        wrapper.loopJob = userStateScope.launch {
            startObserveRefresh(wrapper)
        }
        // Joining activeObservers is what lets dispatchUserState deliver pushed states to this
        // callback.
        activeObservers.add(wrapper.itemsCallback)
        if (wrapper.autoRefresh) {
            userStateScope.launch {
                resumeUserStateOnStart(wrapper)
            }
        }
        if (AppConfig.isDebug()) {
            val keyNames = activeObservers.map { it::class.simpleName }.joinToString { it.orEmpty() }
            Log.i("UserManagerDispatcher", "observe start: ${wrapper.owner::class.simpleName}, names = $keyNames")
        }
    }

    @JvmStatic
    fun stopObserving(wrapper: RequestWrapper) {
        activeObservers.remove(wrapper.itemsCallback)
        wrapper.requestJob?.cancel()
        // The log only fires when a request job existed, that is, when this wrapper was started
        // and not yet stopped.
        if (wrapper.requestJob != null && AppConfig.isDebug()) {
            val keyNames = activeObservers.map { it::class.simpleName }.joinToString { it.orEmpty() }
            Log.i("UserManagerDispatcher", "observe stop: ${wrapper.owner::class.simpleName}, names = $keyNames")
        }
        wrapper.requestJob = null
        wrapper.loopJob?.cancel()
        wrapper.loopJob = null
    }

    fun updateUserObserve(owner: LifecycleOwner, userIds: List<String>) {
        // The id list is copied, so later changes by the caller do not affect the pending update;
        // a new call cancels the previous pending update, and an owner not registered through
        // observe is ignored.
        val ids = userIds.toList()
        ownerStates[owner]?.run {
            delayJob?.cancel()
            delayJob = userStateScope.launch {
                updateUserObserveBody(ids, this@run, owner)
            }
        }
    }

    /**
     * 查询用户状态并在主线程恢复
     */
    suspend fun resumeUserState(wrapper: RequestWrapper, userIds: List<String>) {
        if (userIds.isEmpty()) {
            return
        }
        // The time is stamped before the request, so updateUserObserveBody's 5000 window counts
        // from the start of the last fetch.
        wrapper.lastRequestTime = CacheUtil.getCurrentServerTime()
        val states = getUserStates(userIds)
        // An empty result, which a failed request also gives, leaves the callback uncalled.
        if (states.isNotEmpty()) {
            withContext(CoroutineScopeManager.mainDispatcher) {
                resumeUserStateBody(wrapper, states)
            }
        }
    }

    @JvmStatic
    suspend fun dispatchEvent(message: PusherNoticeMessage) {
        // Content that does not parse as a UserStateMessage is dropped.
        val stateMessage = JsonUtils.fromJson<UserStateMessage>(message.content) ?: return
        withContext(CoroutineScopeManager.mainDispatcher) {
            dispatchUserState(stateMessage)
        }
    }

    /**
     * 请求失败时返回空列表
     */
    suspend fun getUserStates(userIds: List<String>): List<UserStateMessage> {
        return try {
            val ids = userIds.toList()
            // joinToString uses its default ", " separator, so ids ["7", "9"] go out as "7, 9".
            val resp = NetworkManager.getUserApi().getUserStates(ids.joinToString { it })
            val timestamp = resp.timestamp
            // Each state is paired with the response's timestamp; a non-success response gives an
            // empty list, and so does any exception.
            resp.getSuccessResult()?.map { UserStateMessage(it, timestamp) } ?: emptyList()
        } catch (e: Throwable) {
            emptyList()
        }
    }

    /** Stops every owner's observation and forgets all owners and listeners (on logout). */
    fun clear() {
        ownerStates.values.forEach { stopObserving(it) }
        ownerStates.clear()
        activeObservers.clear()
    }

    /** The provider's user ids, read on the main thread. */
    private suspend fun observedUserIds(wrapper: RequestWrapper): List<Long> =
        withContext(CoroutineScopeManager.mainDispatcher) {
            // Items are matched through toString, so [12, "34", null, "ab"] yields [12, 34]; null
            // and non-numeric items are dropped.
            wrapper.itemsProvider.items.orEmpty().mapNotNull { it?.toString()?.toLongOrNull() }
        }

    /** Reports the observed ids to the server every 25 seconds; a failed report waits for the next round. */
    private suspend fun startObserveLoad(wrapper: RequestWrapper) {
        // The first report goes out immediately; lastItems is overwritten each round, even with an
        // empty list, and feeds the refresh loop.
        while (currentCoroutineContext().isActive) {
            val users = observedUserIds(wrapper)
            wrapper.lastItems = users
            if (users.isNotEmpty()) {
                try {
                    NetworkServices.stateService.uploadObserve(StateUserObserveBean(users))
                } catch (_: Throwable) {
                }
            }
            delay(25_000)
        }
    }

    /** Fetches the states of the last reported ids every 15 seconds (the start fetches them once). */
    private suspend fun startObserveRefresh(wrapper: RequestWrapper) {
        while (currentCoroutineContext().isActive) {
            // The delay comes first, so this loop's first fetch comes 15 seconds after the start.
            delay(15_000)
            // Reads whatever lastItems holds, written by startObserveLoad or
            // updateUserObserveBody; null gives an empty list, which resumeUserState skips.
            val users = (wrapper.lastItems ?: emptyList<Any?>()).map { it.toString() }
            resumeUserState(wrapper, users)
        }
    }

    private suspend fun resumeUserStateOnStart(wrapper: RequestWrapper) {
        resumeUserState(wrapper, observedUserIds(wrapper).map { it.toString() })
    }

    /**
     * A list already covered by the last report and fetched within 5 s is skipped; a new list is
     * fetched and, while the owner is resumed, reported to the server.
     */
    private suspend fun updateUserObserveBody(ids: List<String>, wrapper: RequestWrapper, owner: LifecycleOwner) {
        // Any failure, in the fetch or in the report, ends the update silently.
        try {
            if (ids.isEmpty()) return
            // Non-numeric ids are left out of the report but are still sent to the state query.
            val users = ids.mapNotNull { it.toLongOrNull() }
            val known = wrapper.lastItems?.map { it.toString() }
            // Example: with lastItems [1, 2, 3] and ids ["2", "3"], a lastRequestTime 3000 behind
            // the server time returns at once, while 6000 behind fetches again without reporting.
            if (known != null && known.containsAll(ids)) {
                val last = wrapper.lastRequestTime
                if (last != null && CacheUtil.getCurrentServerTime() - last <= 5000) return
                resumeUserState(wrapper, ids)
            } else {
                resumeUserState(wrapper, ids)
                // The lifecycle is read on the main dispatcher; a paused owner still gets the
                // fetched states, but lastItems and the server report stay unchanged.
                val resumed = withContext(CoroutineScopeManager.mainDispatcher) {
                    owner.lifecycle.currentState == Lifecycle.State.RESUMED
                }
                if (resumed) {
                    wrapper.lastItems = users
                    NetworkServices.stateService.uploadObserve(StateUserObserveBean(users))
                }
            }
        } catch (_: Throwable) {
        }
    }

    private fun resumeUserStateBody(wrapper: RequestWrapper, states: List<UserStateMessage>) {
        wrapper.itemsCallback.onItemsLoaded(states)
    }

    /** A pushed state goes to every observer that is started. */
    private fun dispatchUserState(message: UserStateMessage) {
        // Each active callback receives the single pushed state as a one-item list.
        activeObservers.forEach { it.onItemsLoaded(listOf(message)) }
    }

    /** Starts the owner's observation on resume (a hidden fragment waits to be shown), stops it on pause, forgets it on destroy. */
    private class UserStateObserver(
        private val owner: LifecycleOwner,
        private val wrapper: RequestWrapper
    ) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (owner is Fragment && owner.isHidden) return
                    // BaseVmFragment owners start through observeWhenCreated, so a resume that
                    // comes before creation finishes defers the start.
                    if (owner is BaseVmFragment<*>) observeWhenCreated(wrapper, owner) else startObserve(wrapper)
                }
                Lifecycle.Event.ON_PAUSE -> stopObserving(wrapper)
                Lifecycle.Event.ON_DESTROY -> {
                    stopObserving(wrapper)
                    // Once removed, the owner is no longer found by updateUserObserve or clear; a
                    // later observe call registers it afresh.
                    ownerStates.remove(owner)
                }
                else -> Unit
            }
        }
    }
}
