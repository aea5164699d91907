/*
 * Result callback that discards any value, including null.
 */
package com.ixleto.live.utils

object RecoverLiveResultIgnore : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        //do nothing
    }
}
