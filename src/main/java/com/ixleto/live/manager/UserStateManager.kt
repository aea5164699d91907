/*
 * Keeps a server-side watch list of user ids in step with the lifecycle of registered screens, and
 * reports those users' states back to each screen. Registering a Fragment or Activity stores a
 * RequestWrapper inside an ObserveOwner lifecycle observer. On resume, the owner starts two loops
 * on a shared background scope: one uploads the current ids every 25 seconds, and the other
 * fetches their states every 15 seconds and delivers them on the main thread. Pause stops both
 * loops; destroy also drops the owner from ownerStates. updateUserObserve lets a list push an
 * early refresh when its ids change.
 */
package com.ixleto.live.manager

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.fragment.BaseVmFragment
import com.ixleto.live.im.sfs.bean.pusher.UserStateMessage
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.StateUserObserveBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

/**
 * 用户观察状态管理器 Kotlin 版本。
 *
 * 说明：
 * 1. 注册 Fragment / Activity 后，会按生命周期自动启动或停止观察任务。
 * 2. 观察任务以 [coroutineScope] 作为父上下文。
 * 3. [updateUserObserve] 用于业务列表实际观察人群变化时刷新。
 */
object UserStateManager {
    /**
     * Per-registration state: the id supplier, the last uploaded ids, the three running jobs, the
     * time of the last updateUserObserve call and the listener that receives fetched states.
     */
    private data class RequestWrapper(
        val itemsProvider: () -> List<Long>,
        var items: List<Long>?,
        var loadJob: Job?,
        var refreshJob: Job?,
        var timeoutJob: Job?,
        var timestamp: Long?,
        val callback: ItemsListener,
    )

    /**
     * Lifecycle observer keyed by owner; host is the object whose type and hidden flag decide how
     * observing starts, which for a Fragment is the Fragment while owner is its view lifecycle.
     */
    private class ObserveOwner(
        private val owner: LifecycleOwner,
        val data: RequestWrapper,
        private val host: LifecycleOwner = owner,
    ) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // A resumed but hidden Fragment does not start polling.
                    if ((host is Fragment) && host.isHidden) {
                        return
                    }
                    if (host is BaseVmFragment<*>) {
                        // Deferred until the Fragment reaches CREATED, so mViewModel is reached
                        // only after that state.
                        observeWhenCreated(data, host)
                    } else {
                        startObserve(data)
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    stopObserve(data)
                }

                Lifecycle.Event.ON_DESTROY -> {
                    stopObserve(data)
                    // Removes by the registration key, so a later observe call for the same key
                    // builds a fresh ObserveOwner with new data.
                    ownerStates.remove(owner)
                }

                else -> Unit
            }
        }
    }

    interface ItemsListener {
        fun onItemsLoaded(states: List<UserStateMessage?>?)
    }

    /**
     * 回复状态
     */
    private fun resumeUserState(data: RequestWrapper) {
        userStateScope.launch {
            val users: List<Long> = getObserveUserIds(data)
            resumeUserState(data, users)
        }
    }

    /**
     * 拉取用户状态并在主线程回调给业务方。
     */
    private suspend fun resumeUserState(data: RequestWrapper, users: List<Long>) {
        val states = getUserStates(users)
        // Listeners are always called on the main dispatcher, even though the fetch ran on the
        // background scope.
        withContext(CoroutineScopeManager.mainDispatcher) {
            data.callback.onItemsLoaded(states)
        }
    }

    private suspend fun getUserStates(userIds: List<Long>): List<UserStateMessage> {
        // Ids go out as one comma-joined string; for example, [12, 34] is sent as "12,34".
        val resp = NetworkServices.stateService.getUserStates(userIds.joinToString(",") { it.toString() })
        // A null result becomes an empty list, so callers never get null from here.
        return resp.result.orEmpty()
    }

    /**
     * 已注册的生命周期观察者，按生命周期启动或停止观察任务。
     */
    private val ownerStates: MutableMap<LifecycleOwner, ObserveOwner> = mutableMapOf()

    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    private val userStateScopeDelegate =
        lazy {
            // SupervisorJob keeps one failed loop from cancelling its siblings, and the empty
            // handler swallows uncaught failures from children launched here.
            CoroutineScope(CoroutineScopeManager.defaultDispatcher + SupervisorJob() + coroutineExceptionHandler)
        }

    private val userStateScope: CoroutineScope by userStateScopeDelegate

    private val activeObservers = mutableListOf<ItemsListener>()

    fun addItemsListener(callback: ItemsListener) {
        // Adding the same listener twice has no effect.
        if (callback !in activeObservers) {
            activeObservers.add(callback)
        }
    }

    fun removeItemsListener(callback: ItemsListener) {
        activeObservers.remove(callback)
    }

    private fun eventDispatch(userState: UserStateMessage) {
        userStateScope.launch(CoroutineScopeManager.mainDispatcher) {
            activeObservers.forEach { listener ->
                listener.onItemsLoaded(listOf(userState))
            }
        }
    }

    /**
     * 获取成员 id 列表时切到主线程。
     */
    private suspend fun getObserveUserIds(data: RequestWrapper): List<Long> =
        withContext(CoroutineScopeManager.mainDispatcher) {
            // The supplier always runs on the main thread here, so it may read UI-bound lists.
            data.itemsProvider.invoke()
        }

    /**
     * 循环上报当前观察列表，每 25 秒一次。
     */
    private suspend fun invokeObserve(data: RequestWrapper) {
        coroutineScope {
            while (isActive) {
                // The ids are copied and stored in items so the refresh loop fetches states for
                // the same set that was last uploaded.
                val users: List<Long> = getObserveUserIds(data).toList()
                data.items = users
                if (users.isNotEmpty()) {
                    // 上报失败时忽略，等待下一轮
                    try {
                        NetworkServices.stateService.uploadObserve(StateUserObserveBean(mStates = users))
                    } catch (_: Throwable) {
                    }
                }
                // Both the wait and the isActive check end the loop once the job is cancelled.
                delay(25.seconds)
            }
        }
    }

    /**
     * 循环刷新当前观察列表的状态，每 15 秒一次。
     */
    private suspend fun invokeRefresh(request: RequestWrapper) {
        coroutineScope {
            while (isActive) {
                // The loop waits before its first fetch because startObserve already fetched once
                // when it started.
                delay(15.seconds)
                // 拉取失败时忽略，等待下一轮
                try {
                    // Before the first upload round sets items, this fetches with an empty id
                    // list.
                    resumeUserState(request, request.items ?: emptyList())
                } catch (_: Throwable) {
                }
            }
        }
    }

    /**
     * 实时更新列表
     */
    fun updateUserObserve(owner: LifecycleOwner) {
        // Nothing happens unless at least one listener was added through addItemsListener.
        if(activeObservers.isNotEmpty()){
            // The owner must be the same key used at registration, which for a Fragment is its
            // viewLifecycleOwner; unknown owners are ignored.
            val data =ownerStates[owner]?.data ?: return
            data.timestamp = CacheUtil.getCurrentServerTime()
            val timeoutJob = data.timeoutJob
            if (timeoutJob?.isActive == true) {
                // Only the newest update runs; an earlier pending one is cancelled.
                timeoutJob.cancel()
            }
            // Unlike the loops, the supplier is called on the caller's thread here.
            val users: List<Long> = data.itemsProvider.invoke()
            data.timeoutJob =
                userStateScope.launchCatch(
                    start = CoroutineStart.LAZY,
                ) {
                    try {
                        if (users.isNotEmpty()) {
                            // If every id is already in the uploaded set, only a state fetch is
                            // needed, and it is skipped when at most 5000 server-time units have
                            // passed since data.timestamp, which was set at the start of this
                            // call.
                            if (data.items?.containsAll(users) == true) {
                                data.timestamp?.let {
                                    if ((CacheUtil.getCurrentServerTime() - it) <= 5000) {
                                        return@launchCatch
                                    }
                                }
                                resumeUserState(data, users)
                            } else {
                                resumeUserState(data, users)
                                // New ids are recorded and uploaded only while the owner is
                                // RESUMED, since pause stops the upload loop anyway.
                                if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                                    data.items = users
                                    NetworkServices.stateService.uploadObserve(StateUserObserveBean(mStates = users))
                                }
                            }
                        }
                    } finally {
                        // Clears the field only if it still refers to this job, so an older job
                        // finishing late cannot erase a newer job's reference.
                        if (data.timeoutJob == coroutineContext[Job]) {
                            data.timeoutJob = null
                        }
                    }
                }.also {
                    it.start()
                }
        }
    }

    /**
     * Fragment 创建后在其 ViewModel 作用域中启动观察
     */
    private fun observeWhenCreated(data: RequestWrapper, fragment: BaseVmFragment<*>) {
        // launchWhenCreated suspends until the Fragment is at least CREATED; startObserve then
        // launches the loops through userStateScope, not through the ViewModel scope.
        fragment.lifecycleScope.launchWhenCreated {
            fragment.mViewModel.viewModelScope.launch {
                startObserve(data)
            }
        }
    }

    /**
     * 注册生命周期观察者
     */
    private fun observe(data: RequestWrapper, key: LifecycleOwner, host: LifecycleOwner = key) {
        // getOrPut keeps an existing registration for the same key, so a second startObserve with
        // that key reuses the first data and listener.
        val registered = ownerStates.getOrPut(key) { ObserveOwner(key, data, host) }
        // Removing before adding avoids a double registration; adding replays lifecycle events up
        // to the current state, so an already resumed owner starts at once.
        key.lifecycle.removeObserver(registered)
        key.lifecycle.addObserver(registered)
    }

    /**
     * 启动观察 Fragment
     *
     * Fragment生命周期添加观察者
     */
    fun startObserve(
        fragment: Fragment,
        baseItems: ItemsListener,
        itemsProvider: () -> List<Long>,
    ) {
        val data = RequestWrapper(itemsProvider, null, null, null, null, null, baseItems)
        // Keyed by the view lifecycle, so view destruction ends observing even though the Fragment
        // itself remains.
        observe(data, fragment.viewLifecycleOwner, fragment)
    }

    /**
     * 启动观察 Activity
     *
     * Activity生命周期添加观察者
     */
    fun startObserve(
        activity: ComponentActivity,
        baseItems: ItemsListener,
        itemsProvider: () -> List<Long>,
    ) {
        val data = RequestWrapper(itemsProvider, null, null, null, null, null, baseItems)
        observe(data, activity)
    }

    /**
     * 启动观察任务
     */
    private fun startObserve(data: RequestWrapper) {
        // Cancelling first prevents two sets of loops for one registration after repeated resumes.
        stopObserve(data)
        // One-time fetch so the listener gets states immediately instead of waiting 15 seconds.
        resumeUserState(data)
        data.loadJob =
            userStateScope.launchCatch(
                start = CoroutineStart.LAZY,
                block = {
                    try {
                        invokeObserve(data)
                    } finally {
                        // Same guard as in updateUserObserve: stopObserve nulls this field before
                        // a restart assigns a new job, so the cancelled job's finally leaves the
                        // new reference in place.
                        if (data.loadJob == coroutineContext[Job]) {
                            data.loadJob = null
                        }
                    }
                },
            ).also {
                it.start()
            }
        data.refreshJob =
            userStateScope.launchCatch(
                start = CoroutineStart.LAZY,
                block = {
                    try {
                        invokeRefresh(data)
                    } finally {
                        if (data.refreshJob == coroutineContext[Job]) {
                            data.refreshJob = null
                        }
                    }
                },
            ).also {
                it.start()
            }
    }

    /**
     * 停止观察
     */
    private fun stopObserve(data: RequestWrapper) {
        // Only active jobs are cancelled, but both references are cleared regardless, so
        // startObserve always begins from null fields.
        data.loadJob.let {
            if (it?.isActive == true) {
                it.cancel()
            }
        }
        data.loadJob = null
        data.refreshJob.let {
            if (it?.isActive == true) {
                it.cancel()
            }
        }
        data.refreshJob = null
    }
}
