package com.ixleto.live.utils.sensor.impl

import androidx.appcompat.app.AppCompatActivity
import com.ixleto.live.utils.sensor.SensorModuleHelper
import app.ui.module.PopupDismissListener
import shakeimpl.ModuleKeyListener
import com.just.agentweb.AgentWeb

/**
 * mAgentWeb is held for the helper's whole lifetime.
 */
class WebModuleHelper(context: AppCompatActivity, val mAgentWeb: AgentWeb) :
    SensorModuleHelper(context) {

    override fun isShakeEnabled(): Boolean {
        // The listener is attached before execute() runs; the return value is read from enabled
        // only after execute() has finished. The web page has no menu of its own in the tree: it
        // opens the main page's debug menu (kind 1), and closing it re-arms the shake.
        return ModuleKeyListener(activity, 1).also {
            it.currentModule = PopupDismissListener { hasVibrated = false }
            it.execute()
        }.enabled
    }

    companion object {
        fun attach(context: AppCompatActivity, agentWeb: AgentWeb): WebModuleHelper {
            return WebModuleHelper(context, agentWeb)
        }
    }
}
