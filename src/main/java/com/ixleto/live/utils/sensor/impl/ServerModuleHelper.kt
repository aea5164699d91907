/*
 * Reports whether shake is enabled for this helper's activity. It builds a ModuleKeyListener with
 * kind 0, attaches a ButtonClickListener with index 1, runs execute() and returns the listener's
 * enabled flag.
 */
package com.ixleto.live.utils.sensor.impl

import androidx.appcompat.app.AppCompatActivity
import com.ixleto.live.utils.sensor.SensorModuleHelper
import app.ui.module.ButtonClickListener
import shakeimpl.ModuleKeyListener

class ServerModuleHelper(context: AppCompatActivity) :
    SensorModuleHelper(context) {

    override fun isShakeEnabled(): Boolean {
        return ModuleKeyListener(activity, 0).also {
            it.currentModule = ButtonClickListener(this, 1)
            it.execute()
        }.enabled
    }

    companion object {
        /**
         * Each call builds a new helper, and no instance is kept.
         */
        fun attach(context: AppCompatActivity): ServerModuleHelper {
            return ServerModuleHelper(context)
        }
    }
}
