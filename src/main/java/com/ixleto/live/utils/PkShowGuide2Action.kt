/*
 * Function object that runs the wrapped action each time it is invoked.
 */
package com.ixleto.live.utils

private class PkShowGuide2Action(val action: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        action.invoke()
    }
}
