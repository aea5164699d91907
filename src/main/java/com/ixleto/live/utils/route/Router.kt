package com.ixleto.live.utils.route

class Router(private val path: String) {

    companion object {
        /**
         * Not cached: every read builds a new Router with an empty path.
         */
        val instance: Router
            get() = Router("")

        @JvmStatic
        fun builder(path: String): Router {
            return Router(path)
        }
    }
}
