// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics). Nothing is
// uploaded: recorded exceptions, the user id and custom keys are kept in memory for inspection.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> exceptions = new ArrayList<>();
    private final Map<String, String> customKeys = new HashMap<>();
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) exceptions.add(throwable);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    /**
     * Keys are unlimited and values are kept whole here; real Crashlytics keeps at most 64 keys
     * and truncates each value to 1024 characters.
     */
    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    // For inspection by tests.

    public synchronized List<Throwable> getRecordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(exceptions));
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized Map<String, String> getCustomKeys() {
        return Collections.unmodifiableMap(new HashMap<>(customKeys));
    }

    public synchronized void clearRecords() {
        exceptions.clear();
        customKeys.clear();
        userId = null;
    }
}
