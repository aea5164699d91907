/*
 * Calls performShow on the held HighlightProImpl each time it is invoked.
 */
package com.ixleto.live.widget.high_light

internal class HighlightProImplShowLambda(@JvmField val impl: HighlightProImpl) : () -> Unit {
    override fun invoke() {
        impl.performShow()
    }
}
