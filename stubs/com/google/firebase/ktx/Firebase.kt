// Stand-in for the Firebase KTX entry object com.google.firebase.ktx.Firebase (receiver of the
// Firebase.analytics and Firebase.messaging extension properties).
package com.google.firebase.ktx

object Firebase
