/*
 * Keeps the state of a repeating gift-list poll that runs as a coroutine Job in the given scope.
 * start launches the job by handing this poller to PollingTaskManager, and stop cancels it and
 * reports through onFinish. At most one job is tracked, guarded by Job.isActive.
 */
package com.ixleto.live.common.manager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class GiftListPoller {
    public Job job;
    public long lastStartTime;
    public final Function2 onTick;
    public final CoroutineScope scope;
    public int retryCount;
    public final Function1 onFinish;
    /**
     * 300000 ms is five minutes between polls; the timeout is maxRetries such intervals.
     */
    public final long intervalMillis = 300000;
    public final long timeoutMillis = 3000000;
    public final int maxRetries = 10;

    public GiftListPoller(CoroutineScope scope, Function2 onTick, Function1 onFinish) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        this.scope = scope;
        this.onTick = onTick;
        this.onFinish = onFinish;
    }

    // Launches the polling job unless one is already running.
    public final void start() {
        Job currentJob = this.job;
        // A finished or cancelled job counts as not running, so start can launch again. retryCount
        // and lastStartTime are reset only on such a launch; a call while the job is active does
        // nothing.
        if (currentJob == null || !currentJob.isActive()) {
            this.retryCount = 0;
            this.lastStartTime = System.currentTimeMillis();
            this.job = new PollingTaskManager().start(this.scope, this);
        }

    }

    // Cancels a running job and reports the result to onFinish.
    public final void stop(boolean completed) {
        Job currentJob = this.job;
        // With no active job, stop does nothing and onFinish is not called, so two stops in a row
        // report once.
        if (currentJob != null && currentJob.isActive()) {
            currentJob = this.job;
            if (currentJob != null) {
                currentJob.cancel(null);
            }

            this.job = null;
            // completed is passed through unchanged, so stop(true) and stop(false) differ only in
            // what onFinish receives.
            this.onFinish.invoke(completed);
        }

    }
}
