package com.ixleto.live.ui.web

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.just.agentweb.PermissionInterceptor

/**
 * Answers a web page's camera / microphone request for the web screen: while the app itself lacks
 * the matching Android permission, it asks the user for it and takes the request over (the page is
 * refused this time and may ask again); once the app holds them, the request goes on to the page's
 * chrome client.
 */
class ActivityPermissionListener(private val activity: Activity) : PermissionInterceptor {

    override fun intercept(url: String?, permissions: Array<String>?, action: String?): Boolean {
        val missing = permissions.orEmpty()
            .mapNotNull { toAndroidPermission(it) }
            .distinct()
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return false
        if (!activity.isFinishing && !activity.isDestroyed) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
        return true
    }

    /** The Android permission behind a page's resource; null for resources that need none. */
    private fun toAndroidPermission(resource: String): String? = when (resource) {
        PermissionRequest.RESOURCE_VIDEO_CAPTURE, Manifest.permission.CAMERA -> Manifest.permission.CAMERA
        PermissionRequest.RESOURCE_AUDIO_CAPTURE, Manifest.permission.RECORD_AUDIO -> Manifest.permission.RECORD_AUDIO
        else -> null
    }

    companion object {
        private const val REQUEST_CODE = 0x3F1
    }
}
