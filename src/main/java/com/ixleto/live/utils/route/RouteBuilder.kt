package com.ixleto.live.utils.route

import android.content.Context

/**
 * Builder entry points over Router2: routes are built and started by Router2.
 */
class RouteBuilder private constructor() {

    companion object {
        @JvmStatic
        fun builder(path: String): Router2 = Router2.builder(path)

        /** A fresh router with an empty path. */
        @JvmStatic
        fun getInstance(): Router2 = Router2.getInstance()

        @JvmStatic
        fun navigate(router: Router2, context: Context?) = Router2.start(router, context)

        @JvmStatic
        fun start(router: Router2, context: Context?) = Router2.start(router, context)
    }
}
