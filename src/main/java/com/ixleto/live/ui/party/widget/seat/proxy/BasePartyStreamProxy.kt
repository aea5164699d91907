/*
 * Base for stream proxies, giving reverse lookups from a map value back to its key.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

open class BasePartyStreamProxy {


    companion object {


        fun <K, V> findKeyFromValue(map: Map<K, V>, value: V): K? {
            return findKeyFromValue(map, value) { v1, v2 ->
                v1 == v2
            }
        }

        /**
         * Returns the first key, in map iteration order, for which test(mapValue, value) holds, or
         * null if none does.
         */
        fun <K, V1, V2> findKeyFromValue(
            map: Map<K, V1>,
            value: V2,
            test: (V1, V2) -> Boolean,
        ): K? {
            for ((k, v) in map) {
                if (test(v, value)) {
                    return k
                }
            }
            return null
        }

    }
}
