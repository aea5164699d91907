package com.ixleto.live;

import android.os.Looper;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler() {
        // Captured once at construction, so this must be created before it is installed as the
        // default handler, or it would capture itself.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.defaultHandler = defaultUncaughtExceptionHandler;
    }

    // Runtime exceptions and errors on the main thread go to the previous handler; everything else is only reported
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("ErrorHandler", "Thread: " + thread, throwable);
        Thread mainThread = Looper.getMainLooper().getThread();
        // Only a RuntimeException or Error on the main thread reaches the previous handler; anything else
        // is recorded and the thread dies without it.
        if (!Intrinsics.areEqual(thread, mainThread) || (!(throwable instanceof RuntimeException) && !(throwable instanceof Error))) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } else {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
            // With no previous handler, a main-thread runtime exception is only logged and not
            // recorded.
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
