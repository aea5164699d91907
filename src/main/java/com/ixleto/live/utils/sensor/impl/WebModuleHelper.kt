package com.ixleto.live.utils.sensor.impl

import androidx.appcompat.app.AppCompatActivity
import com.ixleto.live.utils.sensor.SensorModuleHelper
import shakeimpl.WebActionListener
import shakeimpl.WebKeyListener
import com.just.agentweb.AgentWeb

/**
 * mAgentWeb is held for the helper's whole lifetime.
 */
class WebModuleHelper(context: AppCompatActivity, val mAgentWeb: AgentWeb) :
    SensorModuleHelper(context) {

    override fun isShakeEnabled(): Boolean {
        // The listener is attached before start() runs; the return value is read from result only
        // after start() has finished.
        return WebKeyListener(this, activity).also {
            it.listener = WebActionListener(this)
            it.start()
        }.result
    }

    companion object {
        fun attach(context: AppCompatActivity, agentWeb: AgentWeb): WebModuleHelper {
            return WebModuleHelper(context, agentWeb)
        }
    }
}
