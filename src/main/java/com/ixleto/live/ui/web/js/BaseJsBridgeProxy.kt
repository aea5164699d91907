/*
 * Holds the UserSession listener, AgentWeb and URL shared by bridges not tied to an
 * AbstractWebActivity, and lets the named callback classes reach the page through the static
 * callJs.
 */
package com.ixleto.live.ui.web.js

import account.UserSession
import com.just.agentweb.AgentWeb
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

abstract class BaseJsBridgeProxy(
    val mListener: UserSession,
    val agent: AgentWeb,
    val url: String
) : LifecycleEventObserver {
    companion object {
        /**
         * Static so that the Function classes, which hold only a proxy, can build the same
         * javascript: call; an empty function name is skipped.
         */
        @JvmStatic
        fun callJs(proxy: BaseJsBridgeProxy, function: String, args: String) {
            if (function.isEmpty()) return
            proxy.agent.getWebCreator().getWebView().loadUrl(
                String.format(
                    "javascript:%s(%s)",
                    function,
                    args
                )
            )
        }
    }

    open fun finish() {
        mListener.finish()
    }

    final override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}
