/*
 * Keeps four listener sets, one each for game results, account changes, game-account changes and
 * level-account changes, and offers a suspend-style dispatch function for each. Each dispatch
 * function switches to SfsRoomManager.dispatcher with withContext and calls the matching notify
 * function there. Notification therefore runs on that dispatcher whatever thread the caller is on.
 * Listeners join a set through observeAccountChange or observeGameAccountChange, together with a
 * lifecycle owner.
 */
package com.ixleto.live.im.manager;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.common.resp.UserAccountExtResp;
import com.ixleto.live.common.resp.UserGameAccountExtBean;
import com.ixleto.live.common.resp.UserLevelAccountResp;
import com.ixleto.live.im.sfs.core.SfsRoomManager;
import com.ixleto.live.utils.ConcurrentTrackedSet;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public abstract class ImAccountNoticeManager {
    /**
     * These sets are static, so each one is a single registry shared by the whole process, created
     * when the class loads.
     */
    public static final ConcurrentTrackedSet<GameResultListener> gameResultDispatcher = new ConcurrentTrackedSet<>("gameResultDispatcher");
    public static final ConcurrentTrackedSet<AccountChangeListener> accountChangeDispatcher = new ConcurrentTrackedSet<>("accountChangeDispatcher");
    public static final ConcurrentTrackedSet<GameAccountChangeListener> gameAccountChangeDispatcher = new ConcurrentTrackedSet<>("gameAccountChangeDispatcher");
    public static final ConcurrentTrackedSet<LevelAccountChangeListener> levelAccountChangeDispatcher = new ConcurrentTrackedSet<>("levelAccountChangeDispatcher");

    /**
     * This has the suspend-function shape: the caller passes its continuation, and the return
     * value is either the suspension marker or Unit when the work finished without suspending.
     */
    public static Object dispatchAccountChange(final UserAccountExtResp account, Continuation<? super Unit> $completion) {
        CoroutineDispatcher coroutineDispatcher = SfsRoomManager.dispatcher;
        Object objWithContext = BuildersKt.withContext(
                coroutineDispatcher,
                (scope, c) -> {
                    NotifyAccountListenersKt.notifyAccountListeners(account);
                    return Unit.INSTANCE;
                },
                $completion);
        // If withContext suspended, its marker is passed up so the caller suspends as well.
        // Otherwise the result is replaced by Unit, since the block's own value carries nothing.
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }

    /**
     * Same path as dispatchAccountChange, but for the game-account bean.
     */
    public static Object dispatchGameAccountChange(final UserGameAccountExtBean account, Continuation<? super Unit> $completion) {
        CoroutineDispatcher coroutineDispatcher = SfsRoomManager.dispatcher;

        Object objWithContext = BuildersKt.withContext(
                coroutineDispatcher,
                (scope, c) -> {
                    NotifyGameAccountListenersKt.notifyGameAccountListeners(account);
                    return Unit.INSTANCE;
                },
                $completion);
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }

    /**
     * The result list goes through to the notify function unchanged, and its element type is not
     * checked here.
     */
    public static Object dispatchGameResult(final List result, Continuation<? super Unit> $completion) {
        CoroutineDispatcher coroutineDispatcher = SfsRoomManager.dispatcher;

        Object objWithContext = BuildersKt.withContext(
                coroutineDispatcher,
                (scope, c) -> {
                    NotifyGameResultListenersKt.notifyGameResultListeners(result);
                    return Unit.INSTANCE;
                },
                $completion);
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }

    public static Object dispatchLevelAccountChange(final UserLevelAccountResp account, Continuation<? super Unit> $completion) {
        CoroutineDispatcher coroutineDispatcher = SfsRoomManager.dispatcher;

        Object objWithContext = BuildersKt.withContext(
                coroutineDispatcher,
                (scope, c) -> {
                    NotifyLevelAccountListenersKt.notifyLevelAccountListeners(account);
                    return Unit.INSTANCE;
                },
                $completion);
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }

    /**
     * The owner is passed along with the listener to accountChangeDispatcher.observe. A null owner
     * throws before anything is registered.
     */
    public static void observeAccountChange(@NotNull LifecycleOwner lifecycleOwner, @NotNull AccountChangeListener accountChangeListener) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");

        accountChangeDispatcher.observe(lifecycleOwner, accountChangeListener);
    }

    /**
     * Same as observeAccountChange but for game-account listeners. Only the owner, not the
     * listener, is null-checked here.
     */
    public static void observeGameAccountChange(@NotNull LifecycleOwner lifecycleOwner, @NotNull GameAccountChangeListener gameAccountChangeListener) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");

        gameAccountChangeDispatcher.observe(lifecycleOwner, gameAccountChangeListener);
    }
}
