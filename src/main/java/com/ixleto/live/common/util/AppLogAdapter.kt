package com.ixleto.live.common.util

import android.util.Log
import com.ixleto.live.common.AppConfig
import logger.LogCenter

/** Writes the printer's messages to logcat, only in test mode. */
class AppLogAdapter : LogCenter.LogAdapter {
    override fun isLoggable(priority: Int, tag: String?): Boolean = AppConfig.isTestMode()

    override fun log(priority: Int, tag: String?, message: String) {
        Log.println(priority, tag ?: "App", message)
    }
}
