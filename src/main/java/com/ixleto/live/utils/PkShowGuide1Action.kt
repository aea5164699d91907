/*
 * Invoking this function object throws a NullPointerException instead of running anything.
 */
package com.ixleto.live.utils

private class PkShowGuide1Action : Function0<kotlin.Unit> {
    override operator fun invoke() {
        throw NullPointerException()
    }
}
