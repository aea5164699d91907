/*
 * Sends uncaught coroutine exceptions to the app log and to Crashlytics, picking the log tag from
 * handlerType. As a coroutine context element it is consulted when a coroutine in its context
 * fails without catching the exception.
 */
package com.ixleto.live.common.manager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixleto.live.common.util.LogExt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Selects which component's errors this handler logs.
    public final int handlerType;

    public CoroutineErrorHandler(int handlerType) {
        super(kotlin.coroutines.BuildSettings.exceptionHandlerKey);
        this.handlerType = handlerType;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // Type 0 logs under CoroutineScopeManager and 1 under SmartFoxManager. Every other value,
        // including negatives, falls to the UserStateManager tag. Each branch records the same
        // throwable to Crashlytics.
        switch (this.handlerType) {
            case 0:
                LogExt.logError("ErrorHandler", "CoroutineScopeManager", throwable);
                FirebaseCrashlytics.getInstance().recordException(throwable);
                break;
            case 1:
                LogExt.logError("ErrorHandler", "SmartFoxManager", throwable);
                FirebaseCrashlytics.getInstance().recordException(throwable);
                break;
            default:
                LogExt.logError("ErrorHandler", "UserStateManager", throwable);
                FirebaseCrashlytics.getInstance().recordException(throwable);
                break;
        }
    }
}
