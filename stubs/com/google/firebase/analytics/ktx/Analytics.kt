// Stand-in for Firebase Analytics KTX (com.google.firebase.analytics.ktx): the Firebase.analytics
// property, compiled to AnalyticsKt.getAnalytics(Firebase) for Java callers.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
