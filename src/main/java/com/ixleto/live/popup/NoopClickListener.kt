/*
 * Shared stateless click handler that does nothing with the clicked view.
 */
package com.ixleto.live.popup

import android.view.View

internal object NoopClickListener : Function1<View, Unit> {
    override fun invoke(view: View) {
    }
}
