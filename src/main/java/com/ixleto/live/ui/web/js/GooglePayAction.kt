/*
 * Zero-argument Unit callback whose invoke throws NullPointerException on every call.
 */
package com.ixleto.live.ui.web.js

import kotlin.jvm.internal.Lambda

internal class GooglePayAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
