@file:JvmName("AnalyticsLogger")

package tracking

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs one analytics event with its parameters (none by default). Java callers see it as
 * `AnalyticsLogger.logEvent(analytics, name[, params])`.
 */
@JvmName("logEvent")
@JvmOverloads
fun FirebaseAnalytics.trackEvent(name: String, params: Bundle? = null) = logEvent(name, params)
