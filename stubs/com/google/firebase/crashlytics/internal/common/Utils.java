// Stand-in for the Crashlytics helper com.google.firebase.crashlytics.internal.common.Utils, for the one
// member the app's merged dispatcher in androidx.room calls: run a task-producing callable and
// complete a TaskCompletionSource with its outcome.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Utils {

    private Utils() {
    }

    /**
     * Calls the callable; a returned Task is followed on the executor and its result or failure is
     * passed to the source, any other value is passed as the result, and a throw fails the source.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void callAndComplete(Callable callable, Executor executor, TaskCompletionSource source) {
        try {
            Object value = callable.call();
            if (value instanceof Task) {
                ((Task<Object>) value).addOnCompleteListener(executor, task -> {
                    if (task.isSuccessful()) {
                        source.trySetResult(task.getResult());
                    } else {
                        Exception error = task.getException();
                        source.trySetException(error != null ? error : new IllegalStateException("task cancelled"));
                    }
                });
            } else {
                source.trySetResult(value);
            }
        } catch (Exception e) {
            source.trySetException(e);
        }
    }
}
