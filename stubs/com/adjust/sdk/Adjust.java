// Stand-in for the Adjust SDK (com.adjust.sdk.Adjust). Nothing is sent anywhere: the config, session callback
// parameters, third-party-sharing (consent) records and resume/pause calls are recorded in memory for
// inspection. onCreate gives the install an adid generated locally and reports it once to the
// config's attribution listener (posted on the main looper).
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Adjust {

    private static AdjustConfig config;
    private static String adid;
    private static boolean resumed;
    private static final Map<String, String> SESSION_PARAMETERS = new LinkedHashMap<>();
    private static final List<AdjustThirdPartySharing> THIRD_PARTY_SHARING = new ArrayList<>();

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        if (adjustConfig == null || config != null) return;
        config = adjustConfig;
        adid = UUID.randomUUID().toString().replace("-", "");
        final OnAttributionChangedListener listener = adjustConfig.attributionListener;
        if (listener != null) {
            final AdjustAttribution attribution = new AdjustAttribution();
            attribution.adid = adid;
            new Handler(Looper.getMainLooper()).post(() -> listener.onAttributionChanged(attribution));
        }
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    /** The adid, or null before onCreate. */
    public static synchronized String getAdid() {
        return adid;
    }

    public static synchronized void addSessionCallbackParameter(String key, String value) {
        if (key == null || value == null) return;
        SESSION_PARAMETERS.put(key, value);
    }

    public static synchronized void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        if (sharing != null) THIRD_PARTY_SHARING.add(sharing);
    }

    // For inspection by tests.

    public static synchronized AdjustConfig getConfig() {
        return config;
    }

    public static synchronized boolean isResumed() {
        return resumed;
    }

    public static synchronized Map<String, String> getSessionCallbackParameters() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(SESSION_PARAMETERS));
    }

    public static synchronized List<AdjustThirdPartySharing> getThirdPartySharing() {
        return Collections.unmodifiableList(new ArrayList<>(THIRD_PARTY_SHARING));
    }

    public static synchronized void resetForTest() {
        config = null;
        adid = null;
        resumed = false;
        SESSION_PARAMETERS.clear();
        THIRD_PARTY_SHARING.clear();
    }
}
