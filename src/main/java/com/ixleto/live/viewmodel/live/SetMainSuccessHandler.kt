/*
 * Accepts any nullable value and performs no action when invoked.
 */
package com.ixleto.live.viewmodel.live

object SetMainSuccessHandler : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}
