/*
 * Works like the server helper but uses ModuleKeyListener kind 1 and ButtonClickListener index 2.
 * After execute() has run, the listener's enabled flag is the shake result.
 */
package com.ixleto.live.utils.sensor.impl

import androidx.appcompat.app.AppCompatActivity
import com.ixleto.live.utils.sensor.SensorModuleHelper
import app.ui.module.ButtonClickListener
import shakeimpl.ModuleKeyListener

class ToolsModuleHelper(context: AppCompatActivity) :
    SensorModuleHelper(context) {

    override fun isShakeEnabled(): Boolean {
        return ModuleKeyListener(activity, 1).also {
            it.currentModule = ButtonClickListener(this, 2)
            it.execute()
        }.enabled
    }

    companion object {
        /**
         * Each call returns a fresh helper, and none is cached.
         */
        fun attach(context: AppCompatActivity): ToolsModuleHelper {
            return ToolsModuleHelper(context)
        }
    }
}
