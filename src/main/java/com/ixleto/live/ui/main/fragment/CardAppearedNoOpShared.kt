/*
 * A second stateless singleton function that does nothing when invoked.
 */
package com.ixleto.live.ui.main.fragment

internal object CardAppearedNoOpShared : () -> Unit {
    override fun invoke() {}
}
