package com.ixleto.live.utils.route

import android.content.Context

/**
 * Entry points that build and start Router2 routes.
 */
class Router(private val path: String) {

    companion object {
        /**
         * Not cached: every read builds a new router with an empty path.
         */
        val instance: Router2
            get() = Router2.getInstance()

        @JvmStatic
        fun builder(path: String): Router2 {
            return Router2.builder(path)
        }

        @JvmStatic
        fun start(router: Router2, context: Context?) {
            Router2.start(router, context)
        }
    }
}
