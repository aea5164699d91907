// Stand-in for Firebase Messaging KTX (com.google.firebase.messaging.ktx): the Firebase.messaging property.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
